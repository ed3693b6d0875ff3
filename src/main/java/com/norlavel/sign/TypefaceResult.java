/*
 * Pairs a loaded Typeface with a FontsContractCompat status code. The Typeface constructor records
 * STATUS_OK. The int constructor stores the given code with no typeface. isSuccess tests the code
 * against STATUS_OK.
 */
package com.norlavel.sign;

import android.annotation.SuppressLint;
import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

final class TypefaceResult {
    final Typeface typeface;
    final int resultCode;

    TypefaceResult(Typeface typeface) {
        this.typeface = typeface;
        this.resultCode = FontsContractCompat.FontFamilyResult.STATUS_OK;
    }

    @SuppressLint("WrongConstant")
    TypefaceResult(int resultCode) {
        this.typeface = null;
        this.resultCode = resultCode;
    }

    @SuppressLint("WrongConstant")
    boolean isSuccess() {
        return resultCode == FontsContractCompat.FontFamilyResult.STATUS_OK;
    }
}
