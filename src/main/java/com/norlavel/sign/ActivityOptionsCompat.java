/*
 * Wraps a platform ActivityOptions as an ActivityOptionsCompat2, and toBundle simply returns the
 * wrapped options' bundle.
 */
package com.norlavel.sign;

import android.app.ActivityOptions;
import android.os.Bundle;

class ActivityOptionsCompat extends ActivityOptionsCompat2 {
    private final ActivityOptions options;

    ActivityOptionsCompat(ActivityOptions activityOptions) {
        options = activityOptions;
    }
    @Override
    public Bundle toBundle() {
        return options.toBundle();
    }
}
