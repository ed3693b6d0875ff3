/*
 * Follows the base size handling with a fixed order: viewport reset, matrix update, grid clear and
 * resize, then matrix apply.
 */
package com.norlavel.sign;

public class ViewportUpdater extends ViewportUpdaterBase {
    /**
     * 尺寸变化后重置并按新的宽高重新布局
     */
    @Override
    public void onSizeChanged(int width, int height) {
        super.onSizeChanged(width, height);
        (viewport).reset();
        (matrix).update();
        (grid).clear();
        (grid).resize(width, height);
        (matrix).apply();
    }
}
