/*
 * Rule 6 turns the inherited pattern value into a fixed layout recipe. Patterns 0 and 1 add one
 * addSpan(0, 3, ...) call, horizontal or vertical. Patterns 2 to 5 add one horizontal and one
 * vertical guide at 0.5. Any other value falls back to pattern 0.
 */
package com.norlavel.sign;

public class AlignmentRules extends ListPatternBase {

    public AlignmentRules(int mode) {
        super(mode);
    }

    @Override
    public int getRuleId() {
        return 6;
    }

    @Override
    public void apply() {
        switch (this.pattern) {
            case 0:
                addSpan(0, 3, Orientation.HORIZONTAL);
                break;
            case 1:
                addSpan(0, 3, Orientation.VERTICAL);
                break;
            case 2:
                // Patterns 2 and 4 add the same two guides on index 0 and differ only in call
                // order; patterns 3 and 5 put the second guide on index 1.
                addGuide(0, Orientation.HORIZONTAL, 0.5f);
                addGuide(0, Orientation.VERTICAL, 0.5f);
                break;
            case 3:
                addGuide(0, Orientation.HORIZONTAL, 0.5f);
                addGuide(1, Orientation.VERTICAL, 0.5f);
                break;
            case 4:
                addGuide(0, Orientation.VERTICAL, 0.5f);
                addGuide(0, Orientation.HORIZONTAL, 0.5f);
                break;
            case 5:
                addGuide(0, Orientation.VERTICAL, 0.5f);
                addGuide(1, Orientation.HORIZONTAL, 0.5f);
                break;
            default:
                addSpan(0, 3, Orientation.HORIZONTAL);
                break;
        }
    }
}
