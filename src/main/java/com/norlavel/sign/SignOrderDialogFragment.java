/*
 * Lets the user choose between two and four sign styles for the multi-sign board. Each chosen
 * style takes one slot, so the number chosen becomes the slot count. The inputs are set as fields
 * by newInstance, or loaded from SignOrderLoader if the fragment was rebuilt without them. Each
 * checkbox is shared with the positive button through one array. A valid choice is stored first
 * and then sent to the host.
 */
package com.norlavel.sign;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses the sign styles of the multi-sign board from the stored style list. Each chosen style
 * fills one slot, so 2 to 4 must be chosen. The result is stored with SignOrderLoader and sent to
 * the host's SignOrderCallback; templates and colours are kept as given.
 */
public class SignOrderDialogFragment extends DialogFragment {
    /**
     * These are the bounds checked when the choice is confirmed; they match the range shown in the
     * title.
     */
    private static final int MIN_SLOTS = 2;
    private static final int MAX_SLOTS = 4;
    /**
     * Set only while the fragment is attached to a host that implements the callback.
     */
    SignOrderCallback callback;
    /**
     * Replaced by the number of chosen styles when the choice is confirmed.
     */
    private int styleType;
    private List<ActionEvent> templates;
    private List<Integer> templateIds;
    private List<SignItem> fontList;

    /**
     * Shows the dialog at once and returns it.
     */
    public static SignOrderDialogFragment newInstance(AppCompatActivity activity, int styleType, List<ActionEvent> templates, List<Integer> templateIds, List<SignItem> fontList) {
        SignOrderDialogFragment dialog = new SignOrderDialogFragment();
        // These values are plain fields, not arguments, so they are lost when the system recreates
        // the fragment.
        dialog.styleType = styleType;
        dialog.templates = templates;
        dialog.templateIds = templateIds;
        dialog.fontList = fontList;
        dialog.show(activity.getSupportFragmentManager(), "SignOrderDialogFragment");
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SignOrderCallback) {
            callback = (SignOrderCallback) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Rebuilt by the system after a recreation, the fragment reads the stored order that the
        // host also loads.
        if (templates == null) {
            templates = SignOrderLoader.getOrderList(requireContext());
            templateIds = SignOrderLoader.getTemplateIds(requireContext());
            fontList = SignOrderLoader.getFontList(requireContext());
        }
        // Every stored style gets one row, in stored order, and the row index is the index into
        // styles.
        List<SignItem> styles = SignHistory.loadSignTypes(requireContext());
        String[] labels = new String[styles.size()];
        boolean[] checked = new boolean[styles.size()];
        for (int i = 0; i < styles.size(); i++) {
            labels[i] = styles.get(i).getTitle();
            if (fontList != null) {
                for (SignItem font : fontList) {
                    // A row starts checked when its signId matches a font already in use; a style
                    // with a null id is never pre-checked.
                    if (font.getSignId() != null && font.getSignId().equals(styles.get(i).getSignId())) {
                        checked[i] = true;
                    }
                }
            }
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle("选择签名样式（2-4个）")
                .setMultiChoiceItems(labels, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    List<SignItem> chosen = new ArrayList<>();
                    for (int i = 0; i < styles.size(); i++) {
                        if (checked[i]) {
                            chosen.add(styles.get(i));
                        }
                    }
                    // When fewer than two or more than four are chosen, only the toast is shown,
                    // and nothing is saved or sent.
                    if (chosen.size() < MIN_SLOTS || chosen.size() > MAX_SLOTS) {
                        ToastUtil.show(requireContext(), "请选择2-4个签名样式");
                        return;
                    }
                    // The slot count is the number chosen; for example, three checked styles give
                    // styleType 3.
                    styleType = chosen.size();
                    // The order is stored before the host is told, so a reload from
                    // SignOrderLoader returns what the callback received.
                    SignOrderLoader.save(requireContext(), styleType, templates, templateIds, chosen);
                    if (callback != null) {
                        callback.onOrderChanged(styleType, templates, templateIds, chosen);
                    }
                })
                .create();
    }
}
