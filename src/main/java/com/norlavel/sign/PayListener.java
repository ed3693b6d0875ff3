package com.norlavel.sign;

/**
 * Outcome of one payment attempt on a pay channel.
 */
public interface PayListener {
    void onSuccess();

    void onFail(String msg);

    void onCancel();
}
