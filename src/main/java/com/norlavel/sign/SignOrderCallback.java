package com.norlavel.sign;

import java.util.List;

/**
 * Receives the layout chosen in the sign order dialog: slot count, templates, colours and fonts.
 */
public interface SignOrderCallback {
    void onOrderChanged(int styleType, List<ActionEvent> templates, List<Integer> templateIds, List<SignItem> fontList);
}
