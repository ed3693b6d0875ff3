package com.norlavel.sign;

import java.util.List;

/**
 * Type token for {@code List<SignItem>}, the saved sign styles.
 */
class SignTypeListType extends TypeToken<List<SignItem>> {
}
