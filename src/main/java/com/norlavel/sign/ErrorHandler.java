/*
 * Declares a Throwable-to-Unit Transformer whose subclasses implement handleError.
 */
package com.norlavel.sign;

import kotlin.Unit;

public abstract class ErrorHandler implements Transformer<Throwable, Unit> {
    public abstract void handleError(Throwable throwable);
}
