package com.norlavel.sign;

/**
 * 异常监听器接口
 * 继承自{@link BaseListener}，新增异常处理方法
 */
public interface ThrowableListener extends BaseListener {
    /**
     * 处理异常
     * @param throwable 捕获的异常
     */
    boolean handleError(Throwable throwable);
}
