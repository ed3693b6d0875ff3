/*
 * Persists the multi-sign layout through Preferences. save writes the slot count as an int and
 * each of the three lists as a Gson JSON string, and the getters read them back. The three list
 * getters share readList, which parses with a TypeToken type so Gson rebuilds the element class.
 * getStyleType falls back to DEFAULT_STYLE_TYPE.
 */
package com.norlavel.sign;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Stores the multi-sign layout between sessions: the slot count (2 to 4), the templates, the
 * colour ids and the chosen sign styles. Lists are kept as JSON in the preferences.
 */
public class SignOrderLoader {
    private static final String KEY_STYLE_TYPE = "SIGN_ORDER_STYLE_TYPE";
    private static final String KEY_TEMPLATES = "SIGN_ORDER_TEMPLATES";
    private static final String KEY_TEMPLATE_IDS = "SIGN_ORDER_TEMPLATE_IDS";
    private static final String KEY_FONTS = "SIGN_ORDER_FONTS";
    /**
     * Slot count used until the user picks one.
     */
    public static final int DEFAULT_STYLE_TYPE = 2;

    public static int getStyleType(Context context) {
        // The default is boxed to Integer and the result is cast to Integer before unboxing, which
        // matches save storing the value with putInt.
        return ((Integer) Preferences.get(context, KEY_STYLE_TYPE, DEFAULT_STYLE_TYPE)).intValue();
    }

    public static List<ActionEvent> getOrderList(Context context) {
        // The anonymous TypeToken subclass keeps the generic element type at run time, so Gson
        // builds ActionEvent objects instead of generic maps.
        return readList(context, KEY_TEMPLATES, new TypeToken<List<ActionEvent>>() {
        }.getType());
    }

    public static List<Integer> getTemplateIds(Context context) {
        return readList(context, KEY_TEMPLATE_IDS, new TypeToken<List<Integer>>() {
        }.getType());
    }

    public static List<SignItem> getFontList(Context context) {
        return readList(context, KEY_FONTS, new TypeToken<List<SignItem>>() {
        }.getType());
    }

    /**
     * Each value is written in its own call. A null list is serialised by Gson as the text null,
     * and readList later turns that back into an empty list.
     */
    public static void save(Context context, int styleType, List<ActionEvent> templates, List<Integer> templateIds, List<SignItem> fonts) {
        Preferences.putInt(context, KEY_STYLE_TYPE, styleType);
        Preferences.putString(context, KEY_TEMPLATES, GsonHolder.getGson().toJson(templates));
        Preferences.putString(context, KEY_TEMPLATE_IDS, GsonHolder.getGson().toJson(templateIds));
        Preferences.putString(context, KEY_FONTS, GsonHolder.getGson().toJson(fonts));
    }

    /**
     * A missing or unreadable entry gives an empty list, never null.
     */
    private static <T> List<T> readList(Context context, String key, Type type) {
        // With the empty default, a missing key skips parsing and falls through to the empty list.
        String json = Preferences.getString(context, key, "");
        if (!TextUtils.isEmpty(json)) {
            try {
                List<T> list = GsonHolder.getGson().fromJson(json, type);
                // Gson returns null for input such as the literal null, which is then handled like
                // a missing entry.
                if (list != null) {
                    return list;
                }
            } catch (RuntimeException e) {
                // Malformed JSON is logged instead of thrown, so a corrupt entry reads as an empty
                // list.
                ErrorLogger.log(e);
            }
        }
        // Each call returns a new mutable list.
        return new ArrayList<>();
    }
}
