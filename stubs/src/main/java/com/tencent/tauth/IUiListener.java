// Stand-in for the QQ open SDK (com.tencent.tauth), which the build does not serve.
package com.tencent.tauth;

/**
 * Receives the outcome of a QQ SDK call.
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
