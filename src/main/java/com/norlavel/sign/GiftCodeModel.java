package com.norlavel.sign;

/**
 * One gift code of the user, as the gift code list shows it.
 */
public class GiftCodeModel {
}
