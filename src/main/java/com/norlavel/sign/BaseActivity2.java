package com.norlavel.sign;

/**
 * Base of the editor screens; the same as BaseActivity.
 */
public abstract class BaseActivity2 extends BaseActivity {
}
