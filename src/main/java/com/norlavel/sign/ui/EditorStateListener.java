package com.norlavel.sign.ui;

import com.norlavel.sign.BoardCallback;
import com.norlavel.sign.EditLayer;
import com.norlavel.sign.StickerView;

/**
 * Keeps activity.currentSticker in step with the board and toggles edit mode.
 */
class EditorStateListener implements BoardCallback
{
    final MultEditActivity activity;

    EditorStateListener(MultEditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onEditorChanged(StickerView currentView)
    {
        if (currentView == null)
        {
            return;
        }
        // Selecting the already current type-1 layer again opens its editor
        if (activity.currentSticker != null && currentView instanceof EditLayer && currentView.equals(activity.currentSticker))
        {
            EditLayer editLayer = (EditLayer) currentView;
            int tag = editLayer.getType();
            if (tag == 1)
            {
                activity.showLayerEditor(editLayer);
            }
        }
        // Assigned after the comparison above, which needs the previous selection.
        activity.currentSticker = currentView;
    }

    @Override
    public void onEditStarted(StickerView currentView)
    {
        // Starting an edit turns edit mode off; onEditorSelected turns it back on.
        activity.setEditMode(false);
    }

    @Override
    public void onEditorCleared(StickerView preView)
    {
        //清空当前的编辑，将当前变量置为空
        activity.currentSticker = null;
    }

    @Override
    public void onEditorSelected(StickerView currentView)
    {
        activity.setEditMode(true);
    }
}
