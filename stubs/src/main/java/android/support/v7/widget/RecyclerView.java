// Stand-in for the support-library class that SmartRefreshLayout 2.0.5 was built against (the support
// library is not served to this build); it hands the work on to the served AndroidX class.
package android.support.v7.widget;

import android.content.Context;

/**
 * Support-library name of {@link androidx.recyclerview.widget.RecyclerView}; fling(int, int) is inherited.
 */
public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }
}
