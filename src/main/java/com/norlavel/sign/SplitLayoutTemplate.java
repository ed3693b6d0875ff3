/*
 * Subclass of ListPatternBase offering eight split templates; applyTemplate runs the split
 * sequence chosen by templateIndex, passed in through the constructor.
 */
package com.norlavel.sign;

public class SplitLayoutTemplate extends ListPatternBase {
    @Override
    public int getTemplateCount() {
        // Must match the cases 0 to 7 handled in applyTemplate.
        return 8;
    }

    public SplitLayoutTemplate(int selected) {
        super(selected);
    }

    @Override
    public void applyTemplate() {
        // Any index outside 0 to 7 falls back to the same split as template 0.
        switch (templateIndex) {
            case 0:
                splitEqually(0, 4, Orientation.HORIZONTAL);
                break;
            case 1:
                splitEqually(0, 4, Orientation.VERTICAL);
                break;
            case 2:
                splitCross(0,0.5f);
                break;
            case 3:
                // Templates 3 to 6 first cut at one third or two thirds, then split the first
                // argument's area equally into three.
                splitAt(0,Orientation.HORIZONTAL,0.33333334f);
                splitEqually(0,3,Orientation.VERTICAL);
                break;
            case 4:
                splitAt(0,Orientation.HORIZONTAL,0.6666667f);
                splitEqually(1,3,Orientation.VERTICAL);
                break;
            case 5:
                splitAt(0,Orientation.VERTICAL,0.33333334f);
                splitEqually(0,3,Orientation.HORIZONTAL);
                break;
            case 6:
                splitAt(0,Orientation.VERTICAL,0.6666667f);
                splitEqually(1,3,Orientation.HORIZONTAL);
                break;
            case 7:
                // Template 7 cuts in half, then makes two further cuts with first argument 1, at
                // two thirds and then at one third.
                splitAt(0,Orientation.VERTICAL,0.5f);
                splitAt(1,Orientation.HORIZONTAL,0.6666667f);
                splitAt(1,Orientation.HORIZONTAL,0.33333334f);
                break;
            default:
                splitEqually(0, 4, Orientation.HORIZONTAL);
                break;
        }
    }
}
