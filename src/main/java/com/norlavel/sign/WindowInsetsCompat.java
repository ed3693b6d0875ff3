/*
 * Wraps platform WindowInsets in an implementation chosen by Build.VERSION.SDK_INT and forwards
 * queries, consume calls, inset and the setters to it. Instances come from toWindowInsetsCompat,
 * which can also attach a view's root insets and root view, or from the copy constructor, which
 * copies the other wrapper's implementation when its class suits the running API level.
 * subtractInsets clamps each side at zero, and equals and hashCode defer to the implementation.
 */
package com.norlavel.sign;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public class WindowInsetsCompat {

    /**
     * Set in the static block to consumed insets on API 30 and later, to the implementation's
     * EMPTY below that.
     */
    public static WindowInsetsCompat EMPTY_INSETS;

    private final WindowInsetsImpl impl;

    /**
     * Reached through toWindowInsetsCompat, which null-checks the insets first.
     */
    private WindowInsetsCompat(WindowInsets insets) {
        // Newest level is tested first so each device gets the most specific implementation it
        // supports; below 28 the Api21 implementation is used.
        if (Build.VERSION.SDK_INT >= 30) {
            impl = new WindowInsetsImplApi30(this, insets);
        } else if (Build.VERSION.SDK_INT >= 29) {
            impl = new WindowInsetsImplApi29(this, insets);
        } else if (Build.VERSION.SDK_INT >= 28) {
            impl = new WindowInsetsImplApi28(this, insets);
        } else {
            impl = new WindowInsetsImplApi21(this, insets);
        }
    }

    static {
        if (Build.VERSION.SDK_INT >= 30) {
            EMPTY_INSETS = WindowInsetsImplApi30.CONSUMED;
        } else {
            EMPTY_INSETS = WindowInsetsImpl.EMPTY;
        }
    }


    /**
     * Each side is reduced and clamped at zero, and the same Insets object returns when nothing
     * changes; e.g. left 10 minus 4 gives 6, top 5 minus 8 gives 0.
     */
    static Insets subtractInsets(Insets a, int leftInset, int topInset,
            int rightInset, int bottomInset) {
        int newLeft = Math.max(0, a.left - leftInset);
        int newTop = Math.max(0, a.top - topInset);
        int newRight = Math.max(0, a.right - rightInset);
        int newBottom = Math.max(0, a.bottom - bottomInset);
        return (newLeft == a.left && newTop == a.top && newRight == a.right
                && newBottom == a.bottom) ? a : Insets.of(newLeft, newTop, newRight, newBottom);
    }

    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets,
            View view) {
        WindowInsetsCompat insetsCompat = new WindowInsetsCompat(
                androidx.core.util.Preconditions.checkNotNull(insets));
        // Root insets and root view are attached only for a view that is in a window; otherwise
        // the wrapper holds just the given insets.
        if (view != null && view.isAttachedToWindow()) {
            insetsCompat.setRootWindowInsets(WindowInsetsHelper2.getRootInsets(view));
            insetsCompat.setRootView(view.getRootView());
        }
        return insetsCompat;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WindowInsetsCompat)) {
            return false;
        }
        WindowInsetsCompat that = (WindowInsetsCompat) o;
        // Two wrappers are equal when ObjectsUtil.equal finds their implementations equal.
        return ObjectsUtil.equal(impl, that.impl);
    }

    @Deprecated
    public WindowInsetsCompat withInsets(int fullLeft, int fullTop, int fullRight, int fullBottom) {
        // Builds a new wrapper from this one through InsetsBuilder, with the four given values set
        // as its insets.
        InsetsBuilder builder = new InsetsBuilder(this);
        builder.setInsets(Insets.of(fullLeft, fullTop, fullRight, fullBottom));
        return builder.build();
    }

    public WindowInsetsCompat(WindowInsetsCompat other) {
        if (other != null) {
            final WindowInsetsImpl otherImpl = other.impl;
            // An implementation is copied as its own class only when the running API level
            // supports that class; an Api30 implementation on an API 29 device fails here and is
            // tested by the later branches.
            if (Build.VERSION.SDK_INT >= 30 && otherImpl instanceof WindowInsetsImplApi30) {
                this.impl = new WindowInsetsImplApi30(this, (WindowInsetsImplApi30) otherImpl);
            } else if (Build.VERSION.SDK_INT >= 29 && otherImpl instanceof WindowInsetsImplApi29) {
                this.impl = new WindowInsetsImplApi29(this, (WindowInsetsImplApi29) otherImpl);
            } else if (Build.VERSION.SDK_INT >= 28 && otherImpl instanceof WindowInsetsImplApi28) {
                this.impl = new WindowInsetsImplApi28(this, (WindowInsetsImplApi28) otherImpl);
            } else if (otherImpl instanceof WindowInsetsImplApi21) {
                this.impl = new WindowInsetsImplApi21(this, (WindowInsetsImplApi21) otherImpl);
            } else if (otherImpl instanceof WindowInsetsImplApi20) {
                this.impl = new WindowInsetsImplApi20(this, (WindowInsetsImplApi20) otherImpl);
            } else {
                // An implementation of none of the listed classes is replaced by a bare base
                // implementation rather than copied.
                this.impl = new WindowInsetsImpl(this);
            }
            // Points the new implementation's owner at this wrapper.
            this.impl.setOwner(this);
        } else {
            // A null source gives a bare base implementation.
            this.impl = new WindowInsetsImpl(this);
        }
    }

    public static WindowInsetsCompat fromWindowInsets(WindowInsets insets) {
        return toWindowInsetsCompat(insets, null);
    }

    @Deprecated
    public WindowInsetsCompat consumeSystemWindowInsets() {
        return impl.consumeSystemWindowInsets();
    }

    @Deprecated
    public WindowInsetsCompat consumeStableInsets() {
        return impl.consumeStableInsets();
    }

    @Deprecated
    public WindowInsetsCompat consumeDisplayCutout() {
        return impl.consumeDisplayCutout();
    }

    void setRootView(View rootView) {
        impl.setRootView(rootView);
    }

    @Deprecated
    public Insets getSystemWindowInsets() {
        return impl.getSystemWindowInsets();
    }

    @Deprecated
    public Insets getStableInsets() {
        return impl.getStableInsets();
    }

    @Deprecated
    public int getSystemWindowInsetBottom() {
        return impl.getInsets().bottom;
    }

    @Deprecated
    public int getSystemWindowInsetLeft() {
        return impl.getInsets().left;
    }

    @Deprecated
    public int getSystemWindowInsetRight() {
        return impl.getInsets().right;
    }

    @Deprecated
    public int getSystemWindowInsetTop() {
        return impl.getInsets().top;
    }

    @Override
    public int hashCode() {
        // Returns 0 when impl is null; otherwise the hash is the implementation's, in line with
        // equals.
        return impl == null ? 0 : impl.hashCode();
    }

    @Deprecated
    public boolean hasSystemWindowInsets() {
        // True when any side of impl.getInsets() differs from Insets.NONE.
        return !impl.getInsets().equals(Insets.NONE);
    }

    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        return impl.inset(left, top, right, bottom);
    }


    public boolean isRound() {
        return impl.isRound();
    }

    void setTypeInsets(Insets[] insets) {
        impl.setTypeInsets(insets);
    }

    void setStableInsets(Insets stableInsets) {
        impl.setStableInsets(stableInsets);
    }

    void setRootWindowInsets(WindowInsetsCompat rootWindowInsets) {
        impl.setRootWindowInsets(rootWindowInsets);
    }

    void setSystemWindowInsets(Insets systemWindowInsets) {
        impl.setSystemWindowInsets(systemWindowInsets);
    }

    public WindowInsets toWindowInsets() {
        // Only WindowInsetsImplApi20 implementations and their subclasses hold platform insets;
        // any other implementation gives null.
        return impl instanceof WindowInsetsImplApi20 ? ((WindowInsetsImplApi20) impl)
                .platformInsets : null;
    }
}
