/*
 * Abstracts a toolbar-like bar for a window. It covers the title and window callback, menu setup
 * and presentation, showing and hiding the overflow menu, and expanded action views. It also
 * covers display options, navigation mode, collapsibility, a custom tab view, saving and restoring
 * view hierarchy state, and visibility animation.
 */
package com.norlavel.sign;

import android.content.Context;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public interface ToolbarWrapper {
    void setWindowTitle(CharSequence title);

    boolean canShowOverflowMenu();

    void setWindowCallback(Window.Callback callback);

    void collapseActionView();

    Context getContext();

    void setMenu(Menu menu, MenuPresenter.Callback callback);

    void setMenuPrepared();

    boolean isOverflowMenuShowing();

    boolean showOverflowMenu();

    boolean hideOverflowMenu();

    boolean hasExpandedActionView();

    void dismissPopupMenus();

    void setDisplayOptions(int options);

    ViewGroup getViewGroup();

    void setCollapsible(boolean collapsible);

    boolean hasIcon();

    void setNavigationMode(int mode);

    void setMenuCallbacks(MenuPresenter.Callback presenterCallback, MenuBuilder.Callback builderCallback);

    int getDisplayOptions();

    Menu getMenu();

    void setTitle(CharSequence title);

    int getNavigationMode();

    /**
     * Returns an animator that drives the bar toward the given visibility over the given duration.
     */
    androidx.core.view.ViewPropertyAnimatorCompat createAnimator(int visibility, long duration);

    void restoreHierarchyState();

    void setCustomView(androidx.appcompat.widget.ScrollingTabContainerView view);

    void saveHierarchyState();

    void setAnimating(boolean animating);
}
