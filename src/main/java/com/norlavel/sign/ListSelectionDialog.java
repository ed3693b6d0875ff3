/*
 * Full-width dialog that lists ChooserItem entries in a SystemListDialogRecycleView. create builds
 * it. setItems and setListener return the dialog, so calls can be chained. The view, window
 * settings and adapter item listener are all set up during construction. The adapter's item
 * listener is a ViewDragCallback holding this dialog. The ItemCallback is kept in a
 * package-visible field.
 */
package com.norlavel.sign;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.norlavel.sign.ui.main.SystemListDialogRecycleView;

import java.util.List;

public class ListSelectionDialog extends Dialog  implements View.OnClickListener {

    private SystemListDialogRecycleView recyclerView;
    ItemCallback listener;
    protected ListSelectionDialog(Context context) {
        super(context);
        initView();
    }


    /**
     * Runs from the constructor, so recyclerView exists before setItems can touch it.
     */
    private void initView() {
        View view = View.inflate(getContext(), R.layout.dialog_system_list, null);
        setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // MATCH_PARENT on the window attributes stretches the dialog across the screen. The
        // transparent window background leaves only the inflated layout visible.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        recyclerView = (SystemListDialogRecycleView)view.findViewById(R.id.recycler_view);
        recyclerView.getAdapter().setItemListener(new ViewDragCallback(this));
    }

    public ListSelectionDialog setItems(final List<ChooserItem> items) {
        // A null or empty list leaves the current items in place. Otherwise the adapter's items
        // are replaced wholesale, then refreshed.
        if (items != null && items.size() > 0) {
            recyclerView.getAdapter().getItems().clear();
            recyclerView.getAdapter().getItems().addAll(items);
            recyclerView.getAdapter().refresh();
        }
        return this;
    }

    public static ListSelectionDialog create(Context context) {
        ListSelectionDialog listSelectionDialog = new ListSelectionDialog(context);
        return listSelectionDialog;
    }

    public ListSelectionDialog setListener(ItemCallback listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {

    }
}
