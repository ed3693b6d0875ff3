/*
 * Reads and writes four multi-mode settings through Preferences: a background list and a
 * sign-style list stored as Gson JSON, sign colors stored as a comma-separated string, and a mode
 * size stored as an int. Getters fall back to built-in defaults when nothing is stored and never
 * return a null list. Setters skip a null context and a null or empty list, so they cannot store
 * an empty list.
 */
package com.norlavel.sign;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class MultiPrefs
{
    public static List<ActionEvent> getBgList(Context context)
    {
        Gson gson = GsonHolder.getGson();
        String text = StringUtils.asString(Preferences.get(context, "MULT_BG_LIST", ""));
        // An empty stored value, including one never written, is replaced by a built-in JSON array
        // of four gradient entries.
        if (TextUtils.isEmpty(text))
        {
            text = "[{\"color\":0,\"gradient\":[-209103,-699051],\"type\":2},{\"color\":0,\"gradient\":[-8258632,-14104721],\"type\":2},{\"color\":0,\"gradient\":[-7276564,-13448004],\"type\":2},{\"color\":0,\"gradient\":[-602388,-2541107],\"type\":2}]";
        }

        List<ActionEvent> list = null;
        // Malformed JSON is logged and, like a null parse result, turns into an empty list rather
        // than the built-in default.
        try
        {
            list = gson.fromJson(text, new BgListTypeToken().getType());
        }
        catch (Exception e)
        {
            LogUtils.logException(e);
        }

        return (list == null) ? new ArrayList<>() : list;
    }

    public static List<Integer> getSignColors(Context context)
    {
        List<Integer> list = new ArrayList<>();

        String text = StringUtils.asString(Preferences.get(context, "MULT_SIGN_COLOR_LIST", ""));
        if (!TextUtils.isEmpty(text))
        {
            // String.split drops trailing empty pieces, so the trailing comma written by
            // setSignColors adds nothing, and empty pieces in the middle are skipped below.
            String[] parts = text.split(",");
            if (parts != null && parts.length > 0)
            {
                for (String str : parts)
                {
                    if (!TextUtils.isEmpty(str))
                    {
                        list.add(StringUtils.parseInt(str));
                    }
                }
            }
        }

        // Pads the list to at least four entries with -16777216, and longer lists are kept whole.
        // For example, "5,7," parses to [5, 7] and comes back as [5, 7, -16777216, -16777216].
        if (list.size() < 4)
        {
            for (int size = list.size(); size < 4; size++)
            {
                list.add(-16777216);
            }
        }

        return list;
    }

    public static List<SignItem> getSignStyles(Context context) {
        Gson gson = GsonHolder.getGson();
        String stored = StringUtils.asString(Preferences.get(context, "MULT_SIGN_STYLE_LIST", ""));
        // Uses the same fallback rule as getBgList, with a built-in array of four style entries.
        String string = TextUtils.isEmpty(stored) ? "[{\"checkEnglish\":false,\"iconUrl\":\"http://img.example:9003/pic/img/icon/ch/anim_yibiqian.gif\",\"id\":100,\"isSelected\":false,\"marketType\":1,\"signCategoryId\":3,\"signPrice\":39,\"title\":\"一笔签·动画\",\"weight\":0},{\"checkEnglish\":false,\"iconUrl\":\"http://img.example:9003/pic/img/icon/ch/anim_gongwenqian.gif\",\"id\":101,\"isSelected\":false,\"marketType\":1,\"signCategoryId\":3,\"signPrice\":39,\"title\":\"公文签·动画\",\"weight\":0},{\"checkEnglish\":false,\"iconUrl\":\"http://img.example:9003/pic/img/icon/ch/lbq.png\",\"id\":103,\"isSelected\":false,\"marketType\":0,\"signCategoryId\":1,\"signPrice\":39,\"title\":\"连笔签\",\"weight\":90},{\"checkEnglish\":false,\"iconUrl\":\"http://img.example:9003/pic/img/icon/ch/caoshuqian.png\",\"id\":5,\"isSelected\":false,\"marketType\":0,\"signCategoryId\":1,\"signPrice\":39,\"title\":\"草书签\",\"weight\":89}]" : stored;
        List<SignItem> list = null;
        try {
            list = (List<SignItem>)gson.fromJson(string, new SignStyleListTypeToken().getType());
        } catch (Exception ex) {
            LogUtils.logException(ex);
        }
        if (list == null) {
            list = new ArrayList<SignItem>();
        }
        return list;
    }

    public static void setBgList(Context context, List<ActionEvent> list)
    {
        if (context == null || list == null || list.size() == 0)
        {
            return;
        }

        // Gson serialises the whole list, and the result replaces any earlier stored value.
        Preferences.put(context, "MULT_BG_LIST", GsonHolder.getGson().toJson(list));
    }

    public static void setSignColors(Context context, List<Integer> list)
    {
        if (context == null || list == null || list.size() == 0)
        {
            return;
        }

        // Each value is followed by a comma, so [1, 2] is stored as "1,2,".
        String str = "";
        for (Integer num : list)
        {
            str = str + num.intValue() + ",";
        }

        Preferences.put(context, "MULT_SIGN_COLOR_LIST", str);
    }

    public static void setSignStyles(Context context, List<SignItem> list) {
        if (context == null || list == null || list.size() == 0) {
            return;
        }
        Preferences.put(context, "MULT_SIGN_STYLE_LIST", GsonHolder.getGson().toJson(list));
    }

    public static int getModeSize(Context context)
    {
        // Defaults to 4 when nothing is stored under MULT_MODE_SIZE.
        return StringUtils.asInt(Preferences.get(context, "MULT_MODE_SIZE", 4));
    }

    public static void setModeSize(Context context, int modeSize)
    {
        Preferences.put(context, "MULT_MODE_SIZE", modeSize);
    }
}
