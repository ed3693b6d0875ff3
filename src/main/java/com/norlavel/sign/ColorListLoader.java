/*
 * On confirm, loads the stored sign colors, hands them to the host fragment and its style
 * listener, then closes the host's dialog.
 */
package com.norlavel.sign;

import java.util.ArrayList;
import java.util.List;

class ColorListLoader implements BgEditListener {
    final InkStyleFragment host;

    ColorListLoader(InkStyleFragment host) {
        this.host = host;
    }

    @Override
    public void onConfirm() {
        int[] colors = SignStyle.getInstance(host.getContext()).getColors();
        host.setNewStyleColors(colors);
        List<ItemData> list = new ArrayList<>();
        // Items are built only for a non-null array of at most two colors; with three colors the
        // listener gets an empty list.
        if (colors != null && colors.length <= 2) {
            for (int i : colors) {
                list.add(ItemData.fromColor(i));
            }
        }
        host.styleListener.onPointsUpdated(list);
        host.dialog.dismiss();
    }
}
