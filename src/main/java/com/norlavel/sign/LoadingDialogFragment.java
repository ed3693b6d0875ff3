/*
 * Shows a loading dialog that cannot be cancelled, with an optional title. showDialog stores the
 * title in the arguments under "PARAM_TITLE" and adds the fragment through a transaction;
 * onCreateDialog then inflates the loading layout, shows the title only when it is non-empty, and
 * wraps the view in a Dialog with the loading style.
 */
package com.norlavel.sign;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.norlavel.sign.view.CircleLoading;

public class LoadingDialogFragment extends androidx.fragment.app.DialogFragment {

    private CircleLoading loadingView;

    private static LoadingDialogFragment newInstanceWithTitle(String title) {
        Bundle b = new Bundle();
        LoadingDialogFragment fragment = new LoadingDialogFragment();
        b.putString("PARAM_TITLE", title);
        fragment.setArguments(b);
        return fragment;
    }

    public static LoadingDialogFragment showDialog(androidx.fragment.app.FragmentManager mgr, String title) {
        LoadingDialogFragment dialog = LoadingDialogFragment.newInstanceWithTitle(title);
        // Fragment and Dialog are both non-cancelable and no tag is given, so the caller dismisses
        // it through the returned fragment.
        dialog.setCancelable(false);
        androidx.fragment.app.FragmentTransaction transaction = mgr.beginTransaction();
        transaction.add(dialog, null);
        // Allowing state loss lets this commit after the host has saved its state, where a plain
        // commit would throw.
        transaction.commitAllowingStateLoss();
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.dialog_style_loading, null);
        loadingView = (CircleLoading) view.findViewById(R.id.loading_view);
        TextView titleView = (TextView) view.findViewById(R.id.title);
        if (getArguments() != null) {
            String title = getArguments().getString("PARAM_TITLE");
            // A null or empty title leaves the title view at the layout's visibility.
            if (!TextUtils.isEmpty(title)) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(title);
            }
        }
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_style_loading);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onCreate(Bundle outState) {
        super.onCreate(outState);
    }
}
