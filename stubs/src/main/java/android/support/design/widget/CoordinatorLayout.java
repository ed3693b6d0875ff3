// Stand-in for the support-library class that SmartRefreshLayout 2.0.5 was built against (the support
// library is not served to this build); it hands the work on to the served AndroidX class.
package android.support.design.widget;

import android.content.Context;

/**
 * Support-library name of {@link androidx.coordinatorlayout.widget.CoordinatorLayout}.
 */
public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
