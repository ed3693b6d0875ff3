package com.norlavel.sign;

/**
 * Ties a BaseBinding to the RxHub it was created for.
 */
class OwnerBinding extends BaseBinding {

    final RxHub owner;

    OwnerBinding(RxHub owner) {
        this.owner = owner;
    }
}
