package com.norlavel.sign;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server's reply envelope: a status code (200 means success), a message for the user and the
 * payload in data. The static checks tell subscribers whether a reply succeeded.
 */
public class ApiResponse<T> {
    /** The code of a successful reply. */
    public static final int CODE_SUCCESS = 200;

    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * True for a non-null reply with code 200. A failed reply's message is shown unless quiet.
     */
    public static boolean isSuccess(Context context, ApiResponse response, boolean quiet) {
        if (response == null) {
            return false;
        }
        if (response.getCode() == CODE_SUCCESS) {
            return true;
        }
        if (!quiet && context != null && !TextUtils.isEmpty(response.getMessage())) {
            ToastUtil.show(context, response.getMessage());
        }
        return false;
    }

    /** Same as isSuccess(context, response, false): a failed reply's message is shown. */
    public static boolean isSuccess(Context context, ApiResponse response) {
        return isSuccess(context, response, false);
    }

    public static boolean isSuccessful(Context context, ApiResponse response) {
        return isSuccess(context, response, false);
    }

    public static boolean isValid(Context context, ApiResponse response) {
        return isSuccess(context, response, false);
    }

    public static boolean checkResponse(Context context, ApiResponse response) {
        return isSuccess(context, response, false);
    }

    public static boolean checkResult(Context context, ApiResponse response) {
        return isSuccess(context, response, false);
    }

    public static boolean checkResult(Context context, ApiResponse response, boolean quiet) {
        return isSuccess(context, response, quiet);
    }

    public static boolean checkSuccess(Context context, ApiResponse response, boolean quiet) {
        return isSuccess(context, response, quiet);
    }

    public static boolean verify(Context context, ApiResponse response, boolean quiet) {
        return isSuccess(context, response, quiet);
    }
}
