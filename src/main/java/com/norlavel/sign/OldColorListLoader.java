package com.norlavel.sign;

import java.util.ArrayList;
import java.util.List;

/**
 * Fill colour counterpart of ColorListLoader: after the colour dialog confirms, the fill swatch
 * shows the chosen colours and the host gets them (at most two) as the fill colour list.
 */
class OldColorListLoader implements BgEditListener {
    final InkStyleFragment host;

    OldColorListLoader(InkStyleFragment host) {
        this.host = host;
    }

    @Override
    public void onConfirm() {
        int[] colors = SignStyle.getInstance(host.getContext()).getBlurColors();
        host.setOldStyleColors(colors);
        List<ItemData> list = new ArrayList<>();
        if (colors != null && colors.length <= 2) {
            for (int i : colors) {
                list.add(ItemData.fromColor(i));
            }
        }
        if (host.styleListener != null) {
            host.styleListener.onPointsRemoved(list);
        }
        host.dialog.dismiss();
    }
}
