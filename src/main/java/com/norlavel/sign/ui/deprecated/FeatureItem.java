/*
 * Holds a feature row's title and type code. defaultItems builds the six rows shown on the feature
 * screen, and the type constants are the cases FeatureClickListener switches on.
 */
package com.norlavel.sign.ui.deprecated;

import java.util.ArrayList;
import java.util.List;

public class FeatureItem {

    public static final int TYPE_MULT_ADD_SIGN = 1;
    public static final int TYPE_MULT_NAME = 2;
    public static final int TYPE_JOIN_PUZZLE = 3;
    public static final int TYPE_COIN_LOG = 4;
    public static final int TYPE_SIGN_HISTORY = 5;
    public static final int TYPE_BUY_COIN = 6;

    String title;

    /**
     * Each call returns a new list in display order, from index 0 TYPE_MULT_ADD_SIGN to index 5
     * TYPE_BUY_COIN, so a tap at position 2 runs the puzzle flow.
     */
    public static List<FeatureItem> defaultItems() {
        List<FeatureItem> items = new ArrayList<>();

        items.add(new FeatureItem("批量签名", TYPE_MULT_ADD_SIGN));
        items.add(new FeatureItem("多人签名", TYPE_MULT_NAME));
        items.add(new FeatureItem("签名拼图", TYPE_JOIN_PUZZLE));
        items.add(new FeatureItem("消费记录", TYPE_COIN_LOG));
        items.add(new FeatureItem("签名记录", TYPE_SIGN_HISTORY));
        items.add(new FeatureItem("墨点购买", TYPE_BUY_COIN));
        return items;
    }

    public int getType() {
        return type;
    }

    private int type;

    public FeatureItem(String title, int type) {
        this.title = title;
        this.type = type;
    }

    /**
     * Leaves title null and type 0, which matches no type constant.
     */
    public FeatureItem() {
    }
}
