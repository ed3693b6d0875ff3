package com.norlavel.sign;

/**
 * One choice in the export dialog: an id reported back, an optional icon resource and a label.
 */
public class OptionItem {
    private final int id;
    private final int iconRes;
    private final String label;

    public OptionItem(int id, String label) {
        this(id, 0, label);
    }

    public OptionItem(int id, int iconRes, String label) {
        this.id = id;
        this.iconRes = iconRes;
        this.label = label;
    }

    public int getId() {
        return id;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getLabel() {
        return label;
    }
}
