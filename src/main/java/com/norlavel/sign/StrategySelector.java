/*
 * Chooses how new stroke points merge into existing ones from the brush's stroke type: 0 selects
 * BezierStrokeSmoother, 1 and 2 select SimpleStrokeSmoother, and any other value keeps the current
 * strategy. apply delegates to whichever was chosen last, which starts as the Bezier one.
 */
package com.norlavel.sign;

import java.util.List;

public class StrategySelector {

    private ListMerger strategy = new BezierStrokeSmoother();

    public void updateStrategy(BrushParams brushParams) {
        int type = brushParams.getStrokeType();
        switch (type) {
            case 0: {
                strategy = new BezierStrokeSmoother();
                break;
            }
            case 1:
            case 2: {
                strategy = new SimpleStrokeSmoother();
                break;
            }
        }
    }

    public List<InkPoint> apply(List<InkPoint> origin, List<InkPoint> merge, TouchAction action) {
        return strategy.merge(origin, merge, action);
    }
}
