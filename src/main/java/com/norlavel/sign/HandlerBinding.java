/*
 * Method annotation carrying one Lifecycle.Event; RUNTIME retention keeps it readable by
 * reflection while the app runs.
 */
package com.norlavel.sign;

import androidx.lifecycle.Lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface HandlerBinding {
    Lifecycle.Event value();
}
