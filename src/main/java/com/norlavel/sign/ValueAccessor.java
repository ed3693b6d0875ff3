package com.norlavel.sign;

/**
 * Untyped get/set pair; subclasses decide where the value lives.
 */
abstract class ValueAccessor {

    /**
     * Gets the value.
     */
    abstract Object getValue();

    /**
     * Sets the value.
     */
    abstract void setValue(Object value);

}
