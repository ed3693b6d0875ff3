/*
 * Runnable that adds the stored ActionEvent via owner.target.addItem only when run.
 */
package com.norlavel.sign;

class DeferredItemAdd implements Runnable {
    final ItemHost owner;
    final ActionEvent item;

    DeferredItemAdd(ItemHost owner, ActionEvent item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void run() {
        owner.target.addItem(item);
    }
}
