/*
 * A custom action-mode callback contract with four steps (create, prepare, item click and
 * destroy), each receiving an ActionModeCallback2.
 */
package com.norlavel.sign;

import android.view.Menu;
import android.view.MenuItem;

public interface ActionModeCallback {

    boolean onCreateActionMode(ActionModeCallback2 mode, Menu menu);

    boolean onPrepareActionMode(ActionModeCallback2 mode, Menu menu);

    boolean onActionItemClicked(ActionModeCallback2 mode, MenuItem item);

    void onDestroyActionMode(ActionModeCallback2 mode);
}
