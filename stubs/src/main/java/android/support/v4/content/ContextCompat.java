// Stand-in for the support-library class that SmartRefreshLayout 2.0.5 was built against (the support
// library is not served to this build); it hands the work on to the served AndroidX class.
package android.support.v4.content;

import android.content.Context;

/**
 * Support-library name of {@link androidx.core.content.ContextCompat}, with the one member SmartRefreshLayout calls.
 */
public final class ContextCompat {
    private ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
