package com.norlavel.sign;

/**
 * A named series of board backgrounds, as the server lists them: a background category.
 */
public class BgSeries extends Category {
    public BgSeries(int id, String title) {
        super(id, title);
    }
}
