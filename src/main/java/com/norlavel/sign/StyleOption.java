package com.norlavel.sign;

/**
 * One brush choice of the ink style panel: id, brush type, icon, title and whether it is the
 * current brush.
 */
public class StyleOption {
    private int id;
    private BrushType brushType;
    private int iconRes;
    private String title;
    public boolean selected;

    public void setId(int id) {
        this.id = id;
    }

    public BrushType getBrushType() {
        return brushType;
    }

    public void setBrushType(BrushType brushType) {
        this.brushType = brushType;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
