/*
 * Routes sticker edit requests on the edit screen. onEdit records the chosen sticker in the
 * activity's selectedHandle, then picks an editor by what the sticker holds: an ink element gets a
 * replace-or-modify menu, a text layer gets a text edit dialog, an image layer gets a colour
 * picker stored in pendingCallback, and a sign image gets its own replace-or-modify menu. Other
 * content and modes open nothing. onChange forwards to the activity's onEditChanged hook.
 */
package com.norlavel.newsign.ui.edit;

import com.norlavel.sign.ActivityCallback;
import com.norlavel.sign.ChooserItem;
import com.norlavel.sign.EditMode;
import com.norlavel.sign.ImageLayer;
import com.norlavel.sign.InkRenderer;
import com.norlavel.sign.ListSelectionDialog;
import com.norlavel.sign.R;
import com.norlavel.sign.StickerEditor;
import com.norlavel.sign.StickerListener2;
import com.norlavel.sign.TextEditDialogFragment;

import java.util.Arrays;

class SelectionListener implements StickerListener2 {
    final EditActivity activity;

    SelectionListener(EditActivity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public void onEdit(StickerEditor stickerEditor) {
        this.activity.selectedHandle = stickerEditor;
        if (stickerEditor.getSelected() instanceof InkRenderer) {
            // The menu acts on the activity's current element rather than on the sticker's
            // selection, and it is skipped when there is none.
            InkRenderer currentElement = this.activity.currentElement();
            if (currentElement != null) {
                // Item order sets the indices: the first entry is index 0 (replace) and the second
                // is index 1 (modify), which ReplaceOrEditListener's branches rely on.
                ListSelectionDialog.create(this.activity).setItems(Arrays.asList(new ChooserItem[]{new ChooserItem(R.drawable.ic_edit_refresh, "替换"), new ChooserItem(R.drawable.ic_edit, "修改")})).setListener(new ReplaceOrEditListener(this, currentElement)).show();
            }
        } else if (this.activity.selectedHandle.getSelected() instanceof ImageLayer) {
            ImageLayer imageLayer = (ImageLayer) this.activity.selectedHandle.getSelected();
            if (imageLayer.getMode() == EditMode.HANDLE_TEXT) {
                TextEditDialogFragment.newInstance(this.activity, imageLayer.getSource().getTextSource()).setListener(new TextCallback(this, imageLayer));
            } else if (imageLayer.getMode() == EditMode.HANDLE_IMAGE) {
                EditActivity editActivity = this.activity;
                // Stored on the activity so ImageSelectCallback can dismiss this picker once
                // colours are confirmed.
                editActivity.pendingCallback = ActivityCallback.show(editActivity, new ImageSelectCallback(this, imageLayer));
            } else if (imageLayer.getMode() == EditMode.HANDLE_SIGN_IMAGE) {
                // Uses the same two-item order, here handled by SignStyleMenuListener for the sign
                // image layer.
                ListSelectionDialog.create(this.activity).setItems(Arrays.asList(new ChooserItem[]{new ChooserItem(R.drawable.ic_edit_refresh, "替换"), new ChooserItem(R.drawable.ic_edit, "修改")})).setListener(new SignStyleMenuListener(this, imageLayer)).show();
            }
        }
    }

    @Override
    public void onChange(StickerEditor stickerEditor) {
        this.activity.onEditChanged();
    }

    @Override
    public void onSelect(StickerEditor stickerEditor) {
    }
}
