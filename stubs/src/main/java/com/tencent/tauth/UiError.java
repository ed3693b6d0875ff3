// Stand-in for the QQ open SDK (com.tencent.tauth), which the build does not serve.
package com.tencent.tauth;

/**
 * An error reported by the QQ SDK.
 */
public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
