/*
 * Lazily created shared instance whose pay method takes an activity, a type string and a listener.
 */
package com.norlavel.sign;

import android.app.Activity;

public class PayHelper {

    public static PayHelper instance;

    public static PayHelper getInstance() {
        if (instance == null) {
            instance = new PayHelper();
        }
        return instance;
    }

    public void pay(Activity activity, String type, PayListener callback) {

    }
}
