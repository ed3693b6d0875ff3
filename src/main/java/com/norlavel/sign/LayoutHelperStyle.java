/*
 * Layout template of type 6 whose applyStyle maps styleIndex to one fixed preset call: a vertical
 * half split, a half span, or one of three setDoubleH1R2 argument sets. Index 0 and any index
 * outside 1 to 5 use the horizontal half split.
 */
package com.norlavel.sign;

public class LayoutHelperStyle extends LayoutTemplate {

    public LayoutHelperStyle(int numTemplate) {
        super(numTemplate);
    }

    @Override
    public int getType() {
        return 6;
    }

    @Override
    public void applyStyle() {
        switch (this.styleIndex) {
            case 1:
                this.setSplit(0, Orientation.VERTICAL, 0.5f);
                break;
            case 2:
                this.setSpanSize(0, 0.5f);
                break;
            case 3:
                this.setDoubleH1R2(0, 2, 1);
                break;
            case 4:
                this.setDoubleH1R2(0, 1, 2);
                break;
            case 5:
                this.setDoubleH1R2(0, 2, 2);
                break;
            case 0:
            default:
                this.setSplit(0, Orientation.HORIZONTAL, 0.5f);
        }
    }
}
