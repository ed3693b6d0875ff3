package com.norlavel.sign;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Picks the board ratio. The codes match SignBoardView: 1 is 9:16, 2 is 16:9, 3 is square, 4 is
 * 3:4, 5 is 4:3 and 6 fills the screen. The choice goes to the host's RateChangeListener.
 */
public class SignImageDialog extends HostListenerDialog<RateChangeListener> {
    private static final String PARAM_RATE = "PARAM_RATE";
    private static final int[] RATES = {1, 2, 3, 4, 5, 6};
    private static final String[] LABELS = {"9:16", "16:9", "1:1", "3:4", "4:3", "全屏"};

    public SignImageDialog() {
        super(RateChangeListener.class);
    }

    /**
     * Shows the dialog at once with the current ratio checked, and returns it.
     */
    public static SignImageDialog show(AppCompatActivity activity, int currentRate) {
        Bundle args = new Bundle();
        args.putInt(PARAM_RATE, currentRate);
        return showWith(activity, new SignImageDialog(), args, "SignImageDialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int current = getArguments() != null ? getArguments().getInt(PARAM_RATE, -1) : -1;
        int checked = -1;
        for (int i = 0; i < RATES.length; i++) {
            if (RATES[i] == current) {
                checked = i;
            }
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle("画板比例")
                .setSingleChoiceItems(LABELS, checked, (dialog, which) -> {
                    if (listener != null) {
                        listener.onRateChanged(RATES[which]);
                    }
                    dismiss();
                })
                .create();
    }
}
