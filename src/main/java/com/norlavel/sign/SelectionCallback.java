package com.norlavel.sign;

/**
 * Stores the selected colors in the sign style and refreshes the owning fragment.
 */
class SelectionCallback implements ColorSelectListener {

    final ColorSettingFragment owner;

    @Override
    public void onSelected(
        int[] pixels
    ) {
        // Without a style listener the selection is ignored completely, and the colors are not
        // stored either.
        if (owner.styleListener != null) {
            SignStyle.getInstance(owner.q()).setBlurColors(pixels);
            owner.styleListener.onStyleChanged();
            owner.refreshPreview();
            owner.penPanel.refresh();
        }
    }

    SelectionCallback(ColorSettingFragment owner) {
        this.owner = owner;

    }
}
