package com.norlavel.sign;

import java.util.List;

/**
 * Type token for {@code List<ActionEvent>}, the saved background picks.
 */
class SignListType extends TypeToken<List<ActionEvent>> {
}
