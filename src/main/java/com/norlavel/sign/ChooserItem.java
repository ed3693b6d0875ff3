package com.norlavel.sign;

/**
 * One entry of a ListSelectionDialog: an icon resource and a label.
 */
public class ChooserItem {
    private final int iconRes;
    private final String label;

    public ChooserItem(int iconRes, String label) {
        this.iconRes = iconRes;
        this.label = label;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getLabel() {
        return label;
    }
}
