package com.norlavel.sign;

/**
 * Fills the invite share templates: %icode% becomes the invite code and %user% the sharer's name
 * (null values become empty text).
 */
public class ShareUtils {
    public static String formatInviteText(String template, String inviteCode, String userName) {
        if (template == null) {
            return null;
        }
        return template.replace("%icode%", inviteCode == null ? "" : inviteCode)
                .replace("%user%", userName == null ? "" : userName);
    }
}
