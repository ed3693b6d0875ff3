// Stand-in for the support-library class that SmartRefreshLayout 2.0.5 was built against (the support
// library is not served to this build); it hands the work on to the served AndroidX class.
package android.support.v4.view;

/**
 * Support-library name of {@link androidx.core.view.NestedScrollingChild}.
 */
public interface NestedScrollingChild extends androidx.core.view.NestedScrollingChild {
}
