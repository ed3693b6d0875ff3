package com.norlavel.sign;

/**
 * Applies a picked colour in the text editor: to the text, or to the background span while the
 * span toggle is on.
 */
class ColorSelectListener implements IndexListener3 {
    final TextEditorDialogFragment owner;

    ColorSelectListener(TextEditorDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onIndexChanged(int color) {
        if (!owner.boldToggle.isSelected()) {
            owner.textSource.setTextColor(color);
            owner.editText.setTextColor(owner.textSource.getTextColor());
            return;
        }
        owner.textSource.setBgColor(color);
        owner.setSpanColor(owner.textSource.getBgColor());
    }
}
