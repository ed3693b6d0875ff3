package com.norlavel.sign;

/**
 * One pen of the brush panel: its pen type id, icon and name.
 */
public class PenItem {
    private int type;
    private int icon;
    private String name;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
