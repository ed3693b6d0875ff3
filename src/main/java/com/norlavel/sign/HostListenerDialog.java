package com.norlavel.sign;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the board's choice dialogs: the choice goes to a listener that the host activity
 * implements. The listener is taken on attach when the host is of its type, and dropped on detach.
 */
public abstract class HostListenerDialog<L> extends DialogFragment {
    private final Class<L> listenerType;
    L listener;

    protected HostListenerDialog(Class<L> listenerType) {
        this.listenerType = listenerType;
    }

    /**
     * Sets the arguments, shows the dialog at once under the tag, and returns it.
     */
    static <D extends DialogFragment> D showWith(AppCompatActivity activity, D dialog, Bundle args, String tag) {
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), tag);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (listenerType.isInstance(context)) {
            listener = listenerType.cast(context);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
