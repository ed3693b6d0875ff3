/*
 * Runtime-visible class annotation; @Inherited makes subclasses of an annotated class report it
 * through reflection as well.
 */
package com.norlavel.sign;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Inheritable {
}
