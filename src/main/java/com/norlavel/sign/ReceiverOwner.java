package com.norlavel.sign;

/**
 * Owner of an ActionReceiver: told each time the receiver gets a broadcast.
 */
interface ReceiverOwner {
    void onActionReceived();
}
