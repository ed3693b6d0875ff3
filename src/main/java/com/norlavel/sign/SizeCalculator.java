/*
 * Packs config and view measures into an int array and derives one rounded size from it. The array
 * is static, so every instance and call writes the same ten slots. Floats are cut toward zero and
 * scale is stored as a percentage, so 1.25 becomes 125.
 */
package com.norlavel.sign;

public class SizeCalculator {
    private static int[] buffer = new int[10];
    public SizeCalculator() {
    }

    public int computeSize(AppConfig config, float viewWidth, float viewHeight, float extraPadding, int baseEstimate) {
        buffer[0] = config.minSize;
        buffer[1] = config.maxSize;
        buffer[2] = (int)config.ratioA;
        buffer[3] = (int)config.ratioB;
        buffer[4] = (int)config.ratioC;
        buffer[5] = (int)viewWidth;
        buffer[6] = (int)viewHeight;
        buffer[7] = (int)(100.0F * config.scale);
        buffer[8] = (int)extraPadding;
        buffer[9] = baseEstimate;
        return this.computeSize(buffer);
    }

    /**
     * With extraPadding 0 the result is max(maxSize, minSize / 3) rounded, so minSize 30 and
     * maxSize 8 give 10. Otherwise base becomes the smaller of minSize and d2, and the result is
     * the larger of base and maxSize.
     */
    private int computeSize(int[] cfg) {
        if (cfg.length <= 8) return 0;

        int minSize = cfg[0];
        int maxSize = cfg[1];
        int ratioA = cfg[2];
        int ratioB = cfg[3];
        int ratioC = cfg[4];
        int viewWidth = cfg[5];
        int viewHeight = cfg[6];
        int userScaleInt = cfg[7]; // scale * 100
        int extraPadding = cfg[8];
        int baseEstimate = cfg[9];

        if (extraPadding == 0) {
            float s1 = minSize / 3.0f;
            float s2 = maxSize;
            float size = s2 > s1 ? s2 : s1;
            return (int) (size + 0.5);
        } else {
            double base = minSize;
            int offset = ratioC - 50;
            // offset / 250 is integer division, so the exponent is 0.8 for ratioC from -199 to
            // 299.
            double d1 = base - (minSize - maxSize) * Math.pow(viewWidth, offset / 250 + 0.8) / (ratioB * 3.0);
            // rc is 3 for minSize up to 4, 5 for 5 to 8, and 10 above 8.
            int rc = minSize > 4 ? minSize > 8 ? 10 : 5 : 3;
            float dr = (float) viewHeight * rc * ratioA;
            double d2 = (double) dr / userScaleInt + extraPadding;
            if (d2 >= d1) {
                double d3 = extraPadding - dr / userScaleInt;
                d2 = d3 > d1 ? d3 : d1;
            }

            if (!(d2 > base)) base = d2;

            double upper = maxSize;
            return (int) ((base < upper ? upper : base) + 0.5);
        }
    }
}
