package com.norlavel.sign;

/**
 * Tags a shop item can carry; getValue is the text in Goods.getTag().
 */
public enum ProductTag {
    RECOMMEND("recommend");

    private final String value;

    ProductTag(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
