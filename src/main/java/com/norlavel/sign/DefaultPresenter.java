/*
 * Subclass of rv0 over y22 whose only constructor passes false.
 */
package com.norlavel.sign;

public final class DefaultPresenter extends rv0<y22> {
    public DefaultPresenter() {
        super(false);
    }
}
