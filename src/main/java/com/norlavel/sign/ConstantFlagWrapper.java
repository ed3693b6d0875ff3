/*
 * FlagBase whose isEnabled always returns the boolean given to the constructor.
 */
package com.norlavel.sign;

class ConstantFlagWrapper extends FlagBase {
    private final boolean flag;

    ConstantFlagWrapper(FlagSource source, boolean flag) {
        super(source);
        this.flag = flag;
    }

    @Override
    protected boolean isEnabled() {
        return this.flag;
    }
}
