package com.norlavel.sign;

/**
 * Base of the screens reached from the account pages; the same as BaseActivity.
 */
public abstract class BaseLoginActivity extends BaseActivity {
}
