// Stand-in for the support-library class that SmartRefreshLayout 2.0.5 was built against (the support
// library is not served to this build); it hands the work on to the served AndroidX class.
package android.support.v4.view;

import android.content.Context;

/**
 * Support-library name of {@link androidx.viewpager.widget.ViewPager}.
 */
public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) {
        super(context);
    }
}
