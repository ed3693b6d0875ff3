/*
 * Passes each error through RxJava's observable execution hook onSubscribeError and returns
 * whatever the hook gives back.
 */
package com.norlavel.sign;

final class ExceptionUnwrapper implements rx.functions.Func1<Throwable, Throwable> {
  @Override
  public Throwable call(Throwable th) {
    return rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook().onSubscribeError(th);
  }
}
