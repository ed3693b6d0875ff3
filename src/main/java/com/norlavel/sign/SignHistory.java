/*
 * Keeps three newest-first histories in preferences: sign records, sign names and sign types, each
 * a Gson JSON list under its own key. Each load reads the stored string, passes it through
 * StringUtils.decode and parses it, returning an empty list when the text is empty, the parse
 * fails or the result is null. Each save loads the current list, drops entries equal to the new
 * one, caps the length, puts the new entry first and writes the list back.
 */
package com.norlavel.sign;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SignHistory {
    /**
     * Returns the newest record, at index 0, or null when no records are stored.
     */
    public static ActionEvent getLatestSign(Context context) {
        List<ActionEvent> signs = loadSigns(context);
        if (signs == null || signs.size() <= 0) {
            return null;
        }
        return signs.get(0);
    }

    /**
     * Falls back to a fixed default name when no names are stored.
     */
    public static String getLatestSignName(Context context) {
        List<String> signs = loadSignNames(context);
        if (signs == null || signs.size() <= 0) {
            return "刘德华";
        }
        return signs.get(0);
    }

    public static List<ActionEvent> loadSigns(Context context) {
        List<ActionEvent> list = new ArrayList<>();
        try {
            Gson gson = GsonHolder.get();
            // Stored under KBG_MULT, with an empty string when the key is absent; a decoded string
            // that is null or empty is not parsed, so the empty list is returned.
            String json = StringUtils.decode(Preferences.getString(context, "KBG_MULT", ""));
            Type type = new SignListType().getType();
            if (!TextUtils.isEmpty(json)) {
                list = gson.fromJson(json, type);
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        List<ActionEvent> list2 = list;
        // Gson gives null for a JSON null literal; a fresh list is returned in that case, so
        // callers can call size() without a null check.
        if (list == null) {
            return new ArrayList();
        }
        return list2;
    }

    public static List<String> loadSignNames(Context context) {
        List<String> list = new ArrayList<>();
        try {
            Gson gson = GsonHolder.get();
            String json = StringUtils.decode(Preferences.getString(context, "SIGN_NAME", ""));
            Type type = new SignNameListType().getType();
            if (!TextUtils.isEmpty(json)) {
                list = gson.fromJson(json, type);
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        List<String> list2 = list;
        if (list == null) {
            return new ArrayList();
        }
        return list2;
    }

    public static List<SignItem> loadSignTypes(Context context) {
        List<SignItem> list = new ArrayList<>();
        try {
            Gson gson = GsonHolder.get();
            String json = StringUtils.decode(Preferences.getString(context, "SIGN_TYPES", ""));
            Type type = new SignTypeListType().getType();
            if (!TextUtils.isEmpty(json)) {
                list = gson.fromJson(json, type);
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        List<SignItem> list2 = list;
        if (list == null) {
            return new ArrayList();
        }
        return list2;
    }

    // Puts the new entry first and keeps at most 19 older, different entries
    public static void saveSign(Context context, ActionEvent request) {
        try {
            List<ActionEvent> loadSigns = loadSigns(context);
            ArrayList arrayList = new ArrayList<>();
            if (loadSigns.size() <= 0) {
                arrayList.add(0, request);
            } else {
                for (int i = 0; i < loadSigns.size(); i++) {
                    ActionEvent signRequest = loadSigns.get(i);
                    // The limit applies to positions in the old list, not to the number kept.
                    // Example: 25 entries with a duplicate at index 3 keep indices 0–18 minus
                    // index 3, which is 18 old entries, plus the new one for 19 in all. Matching
                    // uses ActionEvent.equals.
                    if (i < 19 && !signRequest.equals(request)) {
                        arrayList.add(signRequest);
                    }
                }
                arrayList.add(0, request);
            }
            // Any exception, from loading through serializing, is logged and nothing is saved.
            Preferences.putString(context, "KBG_MULT", GsonHolder.get().toJson(arrayList));
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    public static void saveSignName(Context context, String name) {
        try {
            List<String> loadSignNames = loadSignNames(context);
            ArrayList arrayList = new ArrayList<>();
            if (loadSignNames.size() <= 0) {
                arrayList.add(0, name);
            } else {
                for (int i = 0; i < loadSignNames.size(); i++) {
                    String str = loadSignNames.get(i);
                    // Keeps old names at indices 0–8 that differ from the new name, so at most 10
                    // are stored. Example: saving B to [A, B, C] gives [B, A, C].
                    if (i < 9 && !str.equals(name)) {
                        arrayList.add(str);
                    }
                }
                arrayList.add(0, name);
            }
            Preferences.putString(context, "SIGN_NAME", GsonHolder.get().toJson(arrayList));
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    public static void saveSignType(Context context, SignItem type) {
        try {
            List<SignItem> loadSignTypes = loadSignTypes(context);
            ArrayList arrayList = new ArrayList<>();
            if (loadSignTypes.size() <= 0) {
                arrayList.add(0, type);
            } else {
                for (int i = 0; i < loadSignTypes.size(); i++) {
                    SignItem item = loadSignTypes.get(i);
                    // Entries match by getSignId equality, so a new item replaces an old one with
                    // the same id. Each old item's id must be non-null, or the exception ends the
                    // save in the catch block.
                    if (i < 9 && !item.getSignId().equals(type.getSignId())) {
                        arrayList.add(item);
                    }
                }
                arrayList.add(0, type);
            }
            Preferences.putString(context, "SIGN_TYPES", GsonHolder.get().toJson(arrayList));
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }
}
