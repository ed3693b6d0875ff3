package com.norlavel.sign;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertController;

class AlertItemClickListener implements AdapterView.OnItemClickListener {
    final DialogParams controller;
    final AlertController.RecycleListView listView;
    final DialogController dialog;

    AlertItemClickListener(DialogParams params, AlertController.RecycleListView recycleListView, DialogController alertDialog) {
        this.controller = params;
        this.listView = recycleListView;
        this.dialog = alertDialog;
    }

    /**
     * Copies the list's checked state into checkedItems before notifying, so the listener sees an
     * array that matches the view.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        if (this.controller.checkedItems != null) {
            this.controller.checkedItems[i] = this.listView.isItemChecked(i);
        }
        // multiChoiceClickListener is called without a null check and must be set.
        this.controller.multiChoiceClickListener.onClick(this.dialog.dialogInterface, i, this.listView.isItemChecked(i));
    }
}
