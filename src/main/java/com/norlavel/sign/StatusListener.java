package com.norlavel.sign;

/**
 * A template picked in the background page; requireVip is true for templates only VIP users get.
 */
public interface StatusListener {
    void onStatusChanged(Packet packet, boolean requireVip);
}
