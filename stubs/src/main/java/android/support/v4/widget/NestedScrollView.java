// Stand-in for the support-library class that SmartRefreshLayout 2.0.5 was built against (the support
// library is not served to this build); it hands the work on to the served AndroidX class.
package android.support.v4.widget;

import android.content.Context;

/**
 * Support-library name of {@link androidx.core.widget.NestedScrollView}; fling(int) is inherited.
 */
public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    public NestedScrollView(Context context) {
        super(context);
    }
}
