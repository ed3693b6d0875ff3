/*
 * Runtime-retained annotation that carries a single double value. It can be placed on fields and
 * types and appears in generated Javadoc.
 */
package com.norlavel.sign;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface Measure {

  double value();
}
