/*
 * Input filter for a name field that rejects any insertion containing a character other than ASCII
 * letters, digits or the CJK ideograph range in the pattern. A rejected insertion also shows an
 * error on that field.
 */
package com.norlavel.sign.view;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

//过滤器
class NameInputFilter implements InputFilter {
    final NameInputEditText view;
    @Override
    public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
        // Checks the whole incoming text, as the alphanumeric filter does. Returning an empty
        // string discards the text, and null accepts it unchanged.
        String regex = "[^\\u4e00-\\u9fa5a-zA-Z0-9r]";
        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        Matcher matcher = pattern.matcher(charSequence);
        if (matcher.find()) {
            view.setError("只支持中文、英文和数字");
            return "";
        }
        return null;
    }

    NameInputFilter(NameInputEditText nameInputEditText){
        view = nameInputEditText;
    }
}
