/*
 * Abstract BaseSource whose only public constructor takes a jr argument it does not use.
 */
package com.norlavel.sign;

public abstract class SealedBaseSource extends BaseSource {

    private SealedBaseSource() {
    }

    public SealedBaseSource(jr marker) {
        this();
    }

}
