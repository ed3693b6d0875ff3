package com.norlavel.sign;

/**
 * The token of a Weibo sign-in; the open id is the Weibo uid.
 */
public class WeiboCredential extends LoginCredential {
    public WeiboCredential(String accessToken, String uid) {
        super(accessToken, uid);
    }
}
