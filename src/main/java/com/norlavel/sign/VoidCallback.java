/*
 * RxJava Action0 that redeclares its no-argument call method, so implementations can be passed
 * wherever an Action0 is expected.
 */
package com.norlavel.sign;

public interface VoidCallback extends rx.functions.Action0 {
    void call();
}
