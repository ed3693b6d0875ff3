/*
 * Reports to the caller either a result with its selected color or a cancellation.
 */
package com.norlavel.sign;

public interface Callback {
    void onResult(ResultInfo result, ColorChoice selectedColor); // 通知结果

    void onCancel(); // 取消
}
