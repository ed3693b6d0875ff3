/*
 * Static helpers that check a signer's name input and build request URLs for the sign service.
 * Each check returns a message at the first rule the input breaks, or an empty string when every
 * rule passes.
 */
package com.norlavel.sign;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SignValidator {

    /**
     * Accepts only names of 2 to 5 characters, each in the CJK ideograph range U+4E00 to U+9FA5;
     * for example, a three-character Chinese name passes, while any name containing a Latin letter
     * fails.
     */
    public static String checkSurname(String surname) {
        if (TextUtils.isEmpty(surname)) {
            return "请输入姓名";
        }
        if (surname.length() < 2) {
            return "姓名需大于1个字符";
        }
        if (surname.length() > 5) {
            return "姓名需小于6个字符";
        }
        // The pattern matches any character outside that range, so a successful find() means at
        // least one character is rejected.
        Pattern p = Pattern.compile("[^\\u4e00-\\u9fa5]", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        Matcher m = p.matcher(surname);
        if (m.find()) {
            return "只支持中文";
        }

        return "";
    }

    /**
     * The minimum length is 2 in every case; the upper limit and the allowed characters depend on
     * the item.
     */
    public static String checkSignText(String surname, SignItem item) {
        if (TextUtils.isEmpty(surname)) {
            return "请输入姓名";
        }
        if (surname.length() < 2) {
            return "姓名需大于1个字符";
        }
        // English items allow up to 20 characters made of letters and digits only; for example,
        // Li2024 passes.
        if (item.getCheckEnglish()) {
            if (surname.length() > 20) {
                return "英文签需小于20个字符";
            }
            Pattern p = Pattern.compile("[^a-zA-Z0-9r]", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
            Matcher m = p.matcher(surname);
            if (m.find()) {
                return "英文签只支持英文和数字";
            }
        } else {
            // Category 3 allows at most 5 characters, all of them CJK ideographs.
            if (item.getSignCategoryId() == 3) {
                if (surname.length() > 5) {
                    return "动画签需小于5个字符";
                }
                Pattern p = Pattern.compile("[^\\u4e00-\\u9fa5]", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                Matcher m = p.matcher(surname);
                if (m.find()) {
                    return "动画签只支持中文";
                }
            } else {
                // Any other category allows up to 20 characters that mix CJK ideographs, letters
                // and digits.
                if (surname.length() > 20) {
                    return "中文签需小于20个字符";
                }
                Pattern p = Pattern.compile("[^\\u4e00-\\u9fa5a-zA-Z0-9r]", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                Matcher m = p.matcher(surname);
                if (m.find()) {
                    return "中文签只支持中文、英文和数字";
                }
            }

        }
        return "";
    }


    /**
     * Percent-encodes the name as UTF-8 before adding it to the query; if encoding throws, the
     * error is logged and the raw name is used. category is sent as uid, fontId as type and code
     * as k, with code appended as given.
     */
    public static String buildImageUrl(int category, String surname, int fontId, String code) {
        try {
            surname = URLEncoder.encode(surname, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            ErrorLogger.log(e);
        }
        StringBuilder builder = new StringBuilder();
        builder.append("http://sign.example:9003/sign/m/image?");
        builder.append("uid=").append(category).append("&");
        builder.append("name=").append(surname).append("&");
        builder.append("type=").append(fontId).append("&");
        builder.append("k=").append(code);
        return builder.toString();
    }

    /**
     * Builds k by passing username, nick and time joined with a fixed suffix through
     * StringMd5.encode. The three values themselves are appended as given, with nick sent under
     * the name type.
     */
    public static String buildVerifyUrl(String username, String nick, String time) {
        StringBuilder str = new StringBuilder();
        str.append(username);
        str.append(nick);
        str.append(time);
        str.append("SIGN_SALT_PLACEHOLDER");
        StringBuilder url = new StringBuilder();
        url.append("http://sign.example:9003/user/verify?");
        url.append("username=").append(username).append("&");
        url.append("type=").append(nick).append("&");
        url.append("time=").append(time).append("&");
        url.append("k=").append(StringMd5.encode(str.toString()));
        return url.toString();
    }
}
