package com.norlavel.sign;

/**
 * Host action that adds a text sign to the board.
 */
public interface SignActionListener {
    void addTextSign(String text);
}
