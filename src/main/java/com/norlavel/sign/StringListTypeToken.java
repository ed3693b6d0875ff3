package com.norlavel.sign;

import java.util.List;

/**
 * Type token for {@code List<String>}.
 */
class StringListTypeToken extends TypeToken<List<String>> {}
