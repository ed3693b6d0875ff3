package com.norlavel.sign;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

/**
 * Keeps the signed-in user: the server's login reply (ApiResponse of UserInfo) is stored as JSON
 * in Preferences and cached in currentUser, which the auth header reads.
 */
public class AccountManager {
    private static final String KEY_USER = "ACCOUNT_USER_INFO";

    /** The stored login reply, or null when nobody is signed in. */
    public static ApiResponse<UserInfo> currentUser;
    private static boolean loaded;

    /** The stored login reply; null when nobody is signed in. */
    public static synchronized ApiResponse<UserInfo> getUserResponse(Context context) {
        if (!loaded) {
            loaded = true;
            String json = Preferences.getString(context, KEY_USER, "");
            if (json.length() > 0) {
                try {
                    currentUser = GsonHolder.getGson().fromJson(json, new TypeToken<ApiResponse<UserInfo>>() {
                    }.getType());
                } catch (Exception e) {
                    ErrorLogger.log(e);
                    currentUser = null;
                }
            }
        }
        return currentUser;
    }

    /** Stores the reply as the signed-in user; a null reply or one without data is ignored. */
    public static synchronized void saveUserResponse(Context context, ApiResponse<UserInfo> response) {
        if (response == null || response.getData() == null) {
            return;
        }
        currentUser = response;
        loaded = true;
        Preferences.putString(context, KEY_USER, GsonHolder.getGson().toJson(response));
    }

    /** Forgets the signed-in user, in memory and in storage. */
    public static synchronized void clearUser(Context context) {
        currentUser = null;
        loaded = true;
        Preferences.put(context, KEY_USER, null);
    }

    /** The signed-in user, or null. */
    public static UserInfo getUser(Context context) {
        ApiResponse<UserInfo> response = getUserResponse(context);
        return response == null ? null : response.getData();
    }

    public static UserInfo getCurrentUser(Context context) {
        return getUser(context);
    }

    public static UserInfo getUserInfo(Context context) {
        return getUser(context);
    }

    public static UserInfo getLoginUser(Context context) {
        return getUser(context);
    }

    public static ApiResponse<UserInfo> getLogin(Context context) {
        return getUserResponse(context);
    }

    public static void saveLogin(Context context, ApiResponse<UserInfo> response) {
        saveUserResponse(context, response);
    }

    public static void saveUserInfo(Context context, ApiResponse<UserInfo> response) {
        saveUserResponse(context, response);
    }

    /** Adds coins to the stored user's balance; nothing happens when nobody is signed in. */
    public static synchronized void addCoins(Context context, int coins) {
        ApiResponse<UserInfo> response = getUserResponse(context);
        if (response == null || response.getData() == null) {
            return;
        }
        UserInfo user = response.getData();
        user.setCoin(user.getCoin() + coins);
        saveUserResponse(context, response);
    }

    public static void addCoin(Context context, int coins) {
        addCoins(context, coins);
    }
}
