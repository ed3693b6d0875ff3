/*
 * Adapts a framework View.AccessibilityDelegate to compat-style calls, and most methods forward
 * straight to the wrapped delegate, unwrapping compat node info where needed. performAction adds
 * steps around the delegate: it first tries actions kept in the view's accessibility-actions tag,
 * and last it clicks a ClickableSpan found by id in the view's clickable-spans tag. The
 * constructor also wraps this instance in an AccessibilityDelegateAdapter, which
 * getFrameworkDelegate returns.
 */
package com.norlavel.sign;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class AccessibilityDelegateWrapper
{
    private static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();
    private final View.AccessibilityDelegate delegate;
    private final View.AccessibilityDelegate frameworkDelegate;

    public AccessibilityDelegateWrapper()
    {
        this(DEFAULT_DELEGATE);
    }

    /**
     * Returns the list stored under the view's accessibility-actions tag itself, not a copy. When
     * the tag is unset it returns an empty list, so callers can loop without a null check.
     */
    static List<AccessibilityNodeInfoCompat.AccessibilityActionCompat> getActionList(View view)
    {
        List<AccessibilityNodeInfoCompat.AccessibilityActionCompat> list = (List<AccessibilityNodeInfoCompat.AccessibilityActionCompat>)view.getTag(androidx.core.R.id.tag_accessibility_actions);

        if (list == null)
        {
            return Collections.emptyList();
        }
        else
        {
            return list;
        }
    }

    // Checks that the span is still part of the view's current accessibility text
    private boolean hasClickableSpan(ClickableSpan clickableSpan, View view)
    {
        if (clickableSpan != null)
        {
            // Builds fresh node info so the check runs against the view's text as it is now, not
            // as it was when the span was recorded.
            AccessibilityNodeInfo info = view.createAccessibilityNodeInfo();
            ClickableSpan[] clickableSpans = AccessibilityNodeInfoCompat.getClickableSpans(info.getText());
            for (int i = 0; clickableSpans != null && i < clickableSpans.length; i++)
            {
                if (clickableSpan.equals(clickableSpans[i]))
                {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Clicks a span found by id in the view's clickable-spans tag, but only if the weak reference
     * still holds it and it is still in the current text. A cleared reference yields null, which
     * hasClickableSpan rejects, and an id with no entry, such as -1, also gives false.
     */
    private boolean performClickableSpan(int i, View view)
    {
        SparseArray<WeakReference<ClickableSpan>> sparsearray = (SparseArray<WeakReference<ClickableSpan>>)view.getTag(androidx.core.R.id.tag_accessibility_clickable_spans);
        if (sparsearray != null)
        {
            WeakReference<ClickableSpan> weakreference = (WeakReference<ClickableSpan>)sparsearray.get(i);
            if (weakreference != null)
            {
                ClickableSpan clickablespan = (ClickableSpan)weakreference.get();
                if (hasClickableSpan(clickablespan, view))
                {
                    clickablespan.onClick(view);
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * A null provider from the delegate is returned as null rather than wrapped.
     */
    public AccessibilityNodeProviderCompat getAccessibilityNodeProvider(View view) {
        AccessibilityNodeProvider provider = delegate.getAccessibilityNodeProvider(view);
        if (provider != null) {
            return new AccessibilityNodeProviderCompat(provider);
        } else {
            return null;
        }
    }

    /**
     * The delegate takes framework objects, so it fills the node underlying the compat wrapper.
     */
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat infoWrapper) {
        delegate.onInitializeAccessibilityNodeInfo(view, infoWrapper.unwrap());
    }

    /**
     * Tries three handlers in order and stops at the first success: a matching action from the
     * view's action list, then the delegate, then the clickable-span fallback. Only the first list
     * entry with a matching id is performed, even if it returns false.
     */
    public boolean performAction(View view, int action, Bundle args) {
        List<AccessibilityNodeInfoCompat.AccessibilityActionCompat> list = getActionList(view);
        boolean flag = false;
        for (int i = 0; i < list.size(); ++i) {
            AccessibilityNodeInfoCompat.AccessibilityActionCompat entry = list.get(i);
            if (entry.getId() == action) {
                flag = entry.perform(view, args);
                break;
            }
        }
        if (!flag) {
            flag = delegate.performAccessibilityAction(view, action, args);
        }
        // The span fallback runs only for the clickable-span action id and reads the span id from
        // args under ACCESSIBILITY_CLICKABLE_SPAN_ID, using -1 when that key is absent.
        if (!flag && action == androidx.core.R.id.accessibility_action_clickable_span) {
            flag = performClickableSpan(args.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1), view);
        }
        return flag;
    }

    public AccessibilityDelegateWrapper(View.AccessibilityDelegate delegate) {
        this.delegate = delegate;
        this.frameworkDelegate = new AccessibilityDelegateAdapter(this);
    }

    public boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        return delegate.dispatchPopulateAccessibilityEvent(view, event);
    }

    View.AccessibilityDelegate getFrameworkDelegate() {
        return this.frameworkDelegate;
    }

    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        delegate.onInitializeAccessibilityEvent(view, event);
    }

    public void onPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        delegate.onPopulateAccessibilityEvent(view, event);
    }

    public boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent event) {
        return delegate.onRequestSendAccessibilityEvent(viewGroup, view, event);
    }

    public void sendAccessibilityEvent(View view, int eventType) {
        delegate.sendAccessibilityEvent(view, eventType);
    }

    public void sendAccessibilityEventUnchecked(View view, AccessibilityEvent event) {
        delegate.sendAccessibilityEventUnchecked(view, event);
    }
}
