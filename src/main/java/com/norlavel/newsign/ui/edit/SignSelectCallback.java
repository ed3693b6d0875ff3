/*
 * Applies the colours chosen in the picker as colour filters on the sign image layer held by
 * SignStyleMenuListener, then redraws and closes the picker.
 */
package com.norlavel.newsign.ui.edit;

import com.norlavel.sign.BgEditListener;
import com.norlavel.sign.ItemData;
import com.norlavel.sign.SignStyle;

import java.util.ArrayList;
import java.util.List;

class SignSelectCallback implements BgEditListener {
    final SignStyleMenuListener parent;

    SignSelectCallback(SignStyleMenuListener signStyleMenuListener) {
        this.parent = signStyleMenuListener;
    }

    @Override
    public void onConfirm() {
        int[] colors = SignStyle.getInstance(this.parent.owner.activity).getColors();
        List<ItemData> arrayList = new ArrayList<>();
        // With a null array or more than two colours, for example three, the list stays empty and
        // an empty filter list is set.
        if (colors != null && colors.length <= 2) {
            for (int color : colors) {
                arrayList.add(ItemData.fromColor(color));
            }
        }
        this.parent.handle.setColorFilters(arrayList);
        this.parent.owner.activity.glView.requestRedraw();
        // Closes the picker that SignStyleMenuListener stored in pendingCallback.
        this.parent.owner.activity.pendingCallback.dismiss();
    }
}
