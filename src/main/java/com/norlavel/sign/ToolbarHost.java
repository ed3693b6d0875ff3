package com.norlavel.sign;

/**
 * Toolbar whose colour row reports taps through ActionClickListener as ActionEvents to
 * actionListener (null means taps are dropped).
 */
class ToolbarHost {
    /** Receives the toolbar's actions. */
    interface ActionListener {
        void onAction(ActionEvent event);
    }

    ActionListener actionListener;
}
