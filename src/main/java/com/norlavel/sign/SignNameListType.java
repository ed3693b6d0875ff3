package com.norlavel.sign;

import java.util.List;

/**
 * Type token for {@code List<String>}, the saved sign names.
 */
class SignNameListType extends TypeToken<List<String>> {
}
