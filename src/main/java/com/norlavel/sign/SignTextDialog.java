package com.norlavel.sign;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks the hand template drawn over the board's signs: none, or one of the hand images in the
 * app's assets hand folder. The choice goes to the host's HandChangeListener.
 */
public class SignTextDialog extends HostListenerDialog<HandChangeListener> {
    private static final String PARAM_HAND = "PARAM_HAND";
    private static final String ASSET_DIR = "hand";
    /**
     * No hand; the board starts with it when nothing is stored.
     */
    public static final HandAnchor DEFAULT_HAND = new HandAnchor("", 0f, 0f);
    /**
     * Set while the board is exported, so no hand is drawn into the frames.
     */
    public static final HandAnchor EXPORT_HAND = new HandAnchor("", 0f, 0f);

    public SignTextDialog() {
        super(HandChangeListener.class);
    }

    /**
     * Shows the dialog at once with the current template checked, and returns it.
     */
    public static SignTextDialog show(AppCompatActivity activity, HandAnchor current) {
        Bundle args = new Bundle();
        args.putParcelable(PARAM_HAND, current);
        return showWith(activity, new SignTextDialog(), args, "SignTextDialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        HandAnchor current = getArguments() != null ? (HandAnchor) getArguments().getParcelable(PARAM_HAND) : null;
        List<HandAnchor> hands = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        hands.add(DEFAULT_HAND);
        labels.add("无");
        try {
            String[] names = requireContext().getAssets().list(ASSET_DIR);
            if (names != null) {
                for (String name : names) {
                    // The hand's anchor (the pen tip) is taken at the image's top-left quarter.
                    hands.add(new HandAnchor("file:///android_asset/" + ASSET_DIR + "/" + name, 0.25f, 0.25f));
                    labels.add(name);
                }
            }
        } catch (IOException e) {
            LogUtil.logThrowable(e);
        }
        int checked = 0;
        for (int i = 0; i < hands.size(); i++) {
            String name = hands.get(i).getHandName();
            if (current != null && TextUtils.equals(name, current.getHandName())) {
                checked = i;
            }
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle("手势模板")
                .setSingleChoiceItems(labels.toArray(new String[0]), checked, (dialog, which) -> {
                    if (listener != null) {
                        listener.onHandChanged(hands.get(which).clone());
                    }
                    dismiss();
                })
                .create();
    }
}
