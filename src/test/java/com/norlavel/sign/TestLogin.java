package com.norlavel.sign;

import com.v5qm.app.at.BoxDec;

import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: adds an account on the server replacement, logs it in through the app's
 * ApiService and stores the server's answer with AccountManager, as the login screen does.
 */
public final class TestLogin {
    private TestLogin() {
    }

    /** Logs in a new account with this login; returns the stored user. */
    public static UserInfo as(String login) {
        TestServer.get().addUser(login, "secret1");
        ApiResponse<UserInfo> answer = ApiClientHolder.getApi().login("", BoxDec.e(login), "secret1", "").toBlocking().first();
        AccountManager.saveLogin(RuntimeEnvironment.getApplication(), answer);
        return AccountManager.getUser(RuntimeEnvironment.getApplication());
    }

    /** Forgets the stored user (AccountManager keeps it in a static field between tests). */
    public static void out() {
        AccountManager.clearUser(RuntimeEnvironment.getApplication());
    }
}
