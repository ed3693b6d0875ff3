package com.norlavel.sign;

import java.util.List;

/**
 * Type token for {@code List<SignItem>}, the stored multi-select sign style list.
 */
class SignStyleListTypeToken extends TypeToken<List<SignItem>> {}
