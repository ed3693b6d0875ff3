package com.norlavel.sign;

import android.content.Context;
import android.widget.Toast;

/**
 * Short on-screen messages.
 */
public class MessageUtil {
    public static void show(Context context, String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
