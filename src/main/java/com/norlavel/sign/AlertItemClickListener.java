/*
 * Keeps a multi-choice dialog list in sync: on each tap it copies the row's new checked state into
 * the params' checkedItems array, if there is one, then reports it.
 */
package com.norlavel.sign;

import android.view.View;
import android.widget.AdapterView;

import android.widget.ListView;

class AlertItemClickListener implements AdapterView.OnItemClickListener {
    final DialogParams controller;
    final ListView listView;
    final DialogController dialog;

    AlertItemClickListener(DialogParams params, ListView recycleListView, DialogController alertDialog) {
        this.controller = params;
        this.listView = recycleListView;
        this.dialog = alertDialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        if (this.controller.checkedItems != null) {
            this.controller.checkedItems[i] = this.listView.isItemChecked(i);
        }
        // Called with no null check, so multiChoiceClickListener must be set before this listener
        // gets a tap.
        this.controller.multiChoiceClickListener.onClick(this.dialog.dialogInterface, i, this.listView.isItemChecked(i));
    }
}
