/*
 * Applies the colours chosen in the style picker as colour filters on a selected image layer, then
 * redraws and closes the picker kept in the activity's pendingCallback.
 */
package com.norlavel.newsign.ui.edit;

import com.norlavel.sign.BgEditListener;
import com.norlavel.sign.ImageLayer;
import com.norlavel.sign.ItemData;
import com.norlavel.sign.SignStyle;

import java.util.ArrayList;
import java.util.List;

class ImageSelectCallback implements BgEditListener {
    final SelectionListener owner;
    final ImageLayer handle;

    ImageSelectCallback(SelectionListener selectionListener, ImageLayer imageLayer) {
        this.owner = selectionListener;
        this.handle = imageLayer;
    }

    @Override
    public void onConfirm() {
        int[] colors = SignStyle.getInstance(this.owner.activity).getColors();
        List<ItemData> arrayList = new ArrayList<>();
        // Colours are copied only from a non-null array with at most two entries. Otherwise, for
        // example with three colours, an empty list is passed to setColorFilters.
        if (colors != null && colors.length <= 2) {
            for (int color : colors) {
                arrayList.add(ItemData.fromColor(color));
            }
        }
        this.handle.setColorFilters(arrayList);
        this.owner.activity.glView.requestRedraw();
        // SelectionListener stored this picker in pendingCallback when it opened it, so this
        // dismisses that same picker.
        this.owner.activity.pendingCallback.dismiss();
    }
}
