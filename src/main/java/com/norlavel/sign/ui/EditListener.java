/*
 * Relays sign-board events to EditActivity. It tracks the selected sticker in
 * activity.currentSign, hides the tools while a sticker is dragged and shows them again when the
 * drag ends, and clears the selection and refreshes the hint when a sticker is deleted. A second
 * tap on an already selected EditLayer of layer type 1 opens the text edit dialog.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.EditLayer;
import com.norlavel.sign.SignListener;
import com.norlavel.sign.StickerView;

class EditListener implements SignListener {

    final EditActivity activity;

    @Override
    public void onSignSelected(StickerView sticker) {
        if (sticker == null) {
            return;
        }
        // 点击已经选中的，弹框提示编辑文字
        if (activity.currentSign != null && sticker instanceof EditLayer && sticker.equals(activity.currentSign)) {
            EditLayer layer = (EditLayer) sticker;
            if (layer.getLayerType() == 1) {
                activity.showTextEditDialog(layer);
            }
        }
        // Assigned after the check, so the comparison sees the previous selection; a first tap on
        // a sticker only selects it.
        activity.currentSign = sticker;
    }

    @Override
    public void onSignDragStart(StickerView sticker) {
        activity.setToolsVisible(false);
    }

    @Override
    public void onSignDragEnd(StickerView sticker) {
        activity.setToolsVisible(true);
    }

    @Override
    public void onSignDeleted(StickerView sticker) {
        activity.currentSign = null;
        activity.updateHintVisibility();
    }

    EditListener(EditActivity editActivity) {
        this.activity = editActivity;
    }
}
