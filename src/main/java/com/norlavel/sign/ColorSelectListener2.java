/*
 * Applies a chosen color index either as the text color or, while boldToggle is selected, as the
 * background color. Each change is then pushed to the visible input.
 */
package com.norlavel.sign;

class ColorSelectListener2 implements IndexListener3 {
    final TextEditDialogFragment fragment;

    ColorSelectListener2(TextEditDialogFragment textEditDialogFragment) {
        this.fragment = textEditDialogFragment;
    }

    @Override
    public void onIndexChanged(int i) {
        if (!this.fragment.boldToggle.isSelected()) {
            this.fragment.textSource.setTextColor(i);
            this.fragment.textInput.setTextColor(this.fragment.textSource.getTextColor());
            return;
        }
        this.fragment.textSource.setBgColor(i);
        this.fragment.applyTextColor(this.fragment.textSource.getBgColor());
    }
}
