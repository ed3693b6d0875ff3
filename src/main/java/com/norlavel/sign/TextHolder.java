/*
 * Holds a single String set at construction and exposes it read-only.
 */
package com.norlavel.sign;

public class TextHolder {

    private String text;

    public TextHolder(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
