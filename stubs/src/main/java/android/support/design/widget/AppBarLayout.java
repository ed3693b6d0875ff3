// Stand-in for the support-library class that SmartRefreshLayout 2.0.5 was built against (the support
// library is not served to this build); it hands the work on to the served AndroidX class.
package android.support.design.widget;

import android.content.Context;

/**
 * Support-library name of Material's {@link com.google.android.material.appbar.AppBarLayout};
 * getTotalScrollRange() is inherited, offset listeners are handed on to the Material ones.
 */
public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {
    public AppBarLayout(Context context) {
        super(context);
    }

    /** Registers a support-library style listener, told of each offset change with this layout. */
    public void addOnOffsetChangedListener(final OnOffsetChangedListener listener) {
        super.addOnOffsetChangedListener(
                (com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener)
                        (appBarLayout, verticalOffset) -> listener.onOffsetChanged(this, verticalOffset));
    }

    /** Support-library offset listener. */
    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
