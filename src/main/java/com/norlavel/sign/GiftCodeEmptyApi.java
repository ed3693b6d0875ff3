package com.norlavel.sign;

/**
 * Told which gift code the user copied from the list.
 */
public interface GiftCodeEmptyApi {
    void onLoaded(GiftCodeModel giftCode);
}
