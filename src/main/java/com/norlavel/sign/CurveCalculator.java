/*
 * Computes the next integer stroke size from ink parameters, a curve input, the average velocity
 * and the previous size.
 */
package com.norlavel.sign;

public class CurveCalculator {
    public static int computeSmoothedValue(InkParams params, float curve, float velocityAvg, float previousResult, int index) {
        // A previous value of exactly 0 marks the first point, which gets the larger of the
        // minimum and a third of the maximum; max 9 and min 2 give 3.
        if (previousResult == 0.0F) {
            float minStartSize = params.getMaxSize() / 3.0F;
            return (int) ((params.getMinSize() > minStartSize ? params.getMinSize() : minStartSize) + 0.5D);
        } else {
            // The int cast drops any fraction of sensitivity - 50 before dividing by 250, so
            // sensitivity 50 gives exponent 0.8 and 175 gives 1.3.
            double cap = params.getMaxSize() - (params.getMaxSize() - params.getMinSize())
                    * Math.pow(curve, (int) (params.getSensitivity() - 50.0F) / 250.0F + 0.8D)
                    / (params.getSpeedScale() * 3.0D);
            int maxGrowthValue = params.getMaxSize() > 4 ? (params.getMaxSize() > 8 ? 10 : 5) : 3;
            float step = maxGrowthValue * velocityAvg;
            double smoothed = (double) (params.getStepFactor() * step) / params.getStepDivisor() + previousResult;
            // Growing up to cap steps down by the same amount instead, but not below cap: previous
            // 4, step 5, factor/divisor 1 and cap 8 give max(-1, 8) = 8.
            if (smoothed >= cap) {
                double reduced = previousResult - step * params.getStepFactor() / params.getStepDivisor();
                smoothed = reduced > cap ? reduced : cap;
            }

            if (smoothed > params.getMaxSize()) {
                smoothed = params.getMaxSize();
            }

            // Adding 0.5 before truncation rounds half up.
            return (int) ((smoothed < params.getMinSize() ? params.getMinSize() : smoothed) + 0.5D);
        }
    }
}
