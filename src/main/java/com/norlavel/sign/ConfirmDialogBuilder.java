/*
 * Fluent builder for a small AlertDialog. The setters only record texts and listeners, and show
 * builds, shows and returns the dialog. The buttons are added with null platform listeners and are
 * given their own click listeners once the dialog is shown. This replaces AlertDialog's default
 * handling, which always dismisses, so a DialogButtonListener can keep the dialog open, for
 * example to validate input. dismiss acts on the last dialog shown.
 */
package com.norlavel.sign;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

/**
 * Small confirm dialog: title, message and up to two buttons. A button with a null listener just
 * closes the dialog; otherwise the listener decides (it gets this builder to dismiss it).
 */
public class ConfirmDialogBuilder {
    private final Context context;
    private String title;
    private String message;
    private String positiveText;
    private String negativeText;
    private DialogButtonListener positiveListener;
    private DialogButtonListener negativeListener;
    /**
     * Set by show, and used by bind and dismiss.
     */
    private AlertDialog dialog;

    private ConfirmDialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * with and create are interchangeable, and each returns a new builder.
     */
    public static ConfirmDialogBuilder with(Context context) {
        return new ConfirmDialogBuilder(context);
    }

    public static ConfirmDialogBuilder create(Context context) {
        return new ConfirmDialogBuilder(context);
    }

    public ConfirmDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public ConfirmDialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public ConfirmDialogBuilder setPositiveButton(String text, DialogButtonListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public ConfirmDialogBuilder setNegativeButton(String text, DialogButtonListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    public AlertDialog show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title != null) {
            builder.setTitle(title);
        }
        if (message != null) {
            builder.setMessage(message);
        }
        // A null text leaves the button out, and bind then finds no button and skips it.
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, null);
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, null);
        }
        dialog = builder.create();
        // AlertDialog creates its buttons only when it is shown, so getButton is called from the
        // show listener, where the buttons already exist.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                bind(DialogInterface.BUTTON_POSITIVE, positiveListener);
                bind(DialogInterface.BUTTON_NEGATIVE, negativeListener);
            }
        });
        dialog.show();
        return dialog;
    }

    private void bind(int which, final DialogButtonListener listener) {
        final Button button = dialog.getButton(which);
        if (button == null) {
            return;
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the button just closes the dialog. With a listener, the
                // listener receives this builder and has to call dismiss itself to close it.
                if (listener == null) {
                    dismiss();
                } else {
                    listener.onClick(ConfirmDialogBuilder.this, v);
                }
            }
        });
    }

    public void dismiss() {
        // Does nothing before show or once the dialog has already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
