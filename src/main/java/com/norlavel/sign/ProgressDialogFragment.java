package com.norlavel.sign;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Dialog with a horizontal bar and a percent label, shown while a board export
 * renders its frames.
 */
public class ProgressDialogFragment extends DialogFragment {
    private static final String TAG = "ProgressDialogFragment";
    private ProgressBar progressBar;
    private TextView percentText;
    private int progress;

    /**
     * Creates the dialog, shows it at once and returns it so progress can be posted to it.
     */
    public static ProgressDialogFragment show(FragmentManager manager) {
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        fragment.show(manager, TAG);
        return fragment;
    }

    public static ProgressDialogFragment showDialog(FragmentManager manager) {
        return show(manager);
    }

    /**
     * Progress in percent, 0 to 100. Values set before the view exists are applied when it is
     * created.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        if (progressBar != null) {
            progressBar.setProgress(this.progress);
            percentText.setText(this.progress + "%");
        }
    }

    @Override
    public void dismiss() {
        // The export may finish after the host was stopped, so state loss is allowed.
        if (getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        progressBar = new ProgressBar(requireContext(), null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        percentText = new TextView(requireContext());
        percentText.setGravity(Gravity.CENTER);
        root.addView(progressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(percentText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setProgress(progress);
        return root;
    }
}
