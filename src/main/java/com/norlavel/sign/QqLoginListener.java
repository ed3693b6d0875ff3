/*
 * Handles the result of a Tencent QQ authorization flow and turns it into calls on LoadCallback or
 * on the auth handler. On success the JSON result is parsed into a QqCredential. A login flow then
 * also asks the handler to load user info, while other flows report a session directly. Errors and
 * cancellation are logged and passed to the callback when one is set.
 */
package com.norlavel.sign;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

class QqLoginListener implements IUiListener {
    final boolean fromLogin;
    final TencentAuthHandler loginHelper;
    final LoadCallback callback;

    QqLoginListener(TencentAuthHandler tencentAuthHandler, boolean fromLogin, LoadCallback loadCallback) {
        this.loginHelper = tencentAuthHandler;
        this.fromLogin = fromLogin;
        this.callback = loadCallback;
    }

    @Override
    public void onComplete(Object obj) {
        SocialLog.log("QQ auth success");
        try {
            QqCredential accessToken = QqCredential.fromJson((JSONObject) obj);
            if (this.fromLogin) {
                if (this.callback != null) {
                    this.callback.onAuthorized(accessToken);
                }
                this.loginHelper.loadUserInfo(accessToken);
            } else if (this.callback != null) {
                this.callback.onSuccess(new SessionInfo(1, accessToken));
            }
        } catch (JSONException e) {
            SocialLog.log("Illegal token, please check your config");
            // Parse failures go to the handler's own listener, not to callback.
            if (this.loginHelper.listener != null) {
                this.loginHelper.listener.onFailure(e);
            }
        }
    }

    @Override
    public void onError(UiError uiError) {
        SocialLog.log("QQ login error");
        if (this.callback != null) {
            // Code and detail are joined with no separator; for example, code -6 and detail "x"
            // give "QQError: -6x".
            this.callback.onFailure(new Exception(new StringBuilder().append("QQError: ").append(uiError.errorCode).append(uiError.errorDetail).toString()));
        }
    }

    @Override
    public void onCancel() {
        SocialLog.log("auth cancel");
        if (this.callback != null) {
            this.callback.onCancel();
        }
    }

    @Override
    public void onWarning(int i) {
    }
}
