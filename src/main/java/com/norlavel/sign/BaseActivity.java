package com.norlavel.sign;

/**
 * Base of the plain screens: BaseActivity3 with the layout given by getLayoutResId, unless the
 * subclass overrides getLayoutId itself.
 */
public abstract class BaseActivity extends BaseActivity3 {
    /**
     * The screen's layout; 0 leaves setting the content to the subclass.
     */
    public int getLayoutResId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return getLayoutResId();
    }
}
