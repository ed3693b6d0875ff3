package com.norlavel.sign;

/**
 * Where an exported video goes: saved to the device, shared to WeChat, or to another app.
 */
public enum MediaSource {
    Local,
    Wechat,
    Other
}
