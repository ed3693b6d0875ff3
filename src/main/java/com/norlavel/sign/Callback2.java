package com.norlavel.sign;

/**
 * 通用的接口回调
 */
public interface Callback2<T> extends rx.functions.Action1<T> {
    /**
     * @param obj 对象
     */
    void call(T obj);
}
