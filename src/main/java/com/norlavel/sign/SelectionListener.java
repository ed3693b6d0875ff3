/*
 * Functional callback that receives the SelectedItem that was chosen.
 */
package com.norlavel.sign;

@FunctionalInterface
public interface SelectionListener {
    void onSelected(SelectedItem data);
}
