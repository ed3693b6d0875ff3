/*
 * Input filter for a name field that accepts an inserted chunk only when every character is an
 * ASCII letter or digit. Otherwise it rejects the chunk and shows an error on that field.
 */
package com.norlavel.sign.view;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class AlphanumericInputFilter implements InputFilter {
    final NameInputEditText view;
    /**
     * Scans the whole incoming text, so one bad character rejects the entire insertion: pasting
     * "ab-c" inserts nothing. Returning an empty string drops the input, and null keeps it as
     * typed.
     */
    @Override
    public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
        String regex = "[^a-zA-Z0-9r]";
        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        Matcher matcher = pattern.matcher(charSequence);
        if (matcher.find()) {
            view.setError("只支持英文和数字");
            return "";
        }
        return null;
    }

    AlphanumericInputFilter(NameInputEditText nameInputEditText){
        view = nameInputEditText;
    }
}
