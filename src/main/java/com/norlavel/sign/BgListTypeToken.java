package com.norlavel.sign;

import java.util.List;

/**
 * Type token for {@code List<ActionEvent>}, the stored multi-select background list.
 */
class BgListTypeToken extends TypeToken<List<ActionEvent>> {}
