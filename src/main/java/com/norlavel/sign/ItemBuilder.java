/*
 * Single-method factory contract that produces a Product on each build call.
 */
package com.norlavel.sign;

public interface ItemBuilder {

    public Product build();
}
