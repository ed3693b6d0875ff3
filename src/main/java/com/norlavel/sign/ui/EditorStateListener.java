/*
 * Board callbacks for MultEditActivity. A change or a clear updates selectedElement, which
 * TemplateLoadCallback reads to find the layer to fill. Starting an edit hides the tools, and
 * selecting a view shows them again.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.BoardCallback;
import com.norlavel.sign.EditLayer;
import com.norlavel.sign.StickerView;

/**
 * Keeps activity.selectedElement in step with the board and toggles edit mode.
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
        // A null view leaves the previous selection in place.
        if (currentView == null)
        {
            return;
        }
        // Selecting the already current type-1 layer again opens its editor
        if (activity.selectedElement != null && currentView instanceof EditLayer && currentView.equals(activity.selectedElement))
        {
            EditLayer editLayer = (EditLayer) currentView;
            int tag = editLayer.getLayerType();
            if (tag == 1)
            {
                activity.showPreview(editLayer);
            }
        }
        // Assigned after the comparison above, so that check sees the previously selected element
        // and not the new one.
        activity.selectedElement = currentView;
    }

    @Override
    public void onEditStarted(StickerView currentView)
    {
        activity.setToolsVisible(false);
    }

    @Override
    public void onEditorCleared(StickerView preView)
    {
        //清空当前的编辑，将当前变量置为空
        activity.selectedElement = null;
    }

    @Override
    public void onEditorSelected(StickerView currentView)
    {
        activity.setToolsVisible(true);
    }
}
