package com.norlavel.sign;

import android.content.Context;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Contract for a toolbar-like host: title, menu and overflow control, display and navigation
 * modes, custom view, state saving and visibility animation.
 */
public interface ToolbarWrapper {
    void setWindowTitle(CharSequence title);

    boolean canShowOverflowMenu();

    void setWindowCallback(Window.Callback callback);

    void collapseActionView();

    Context getContext();

    void setMenu(Menu menu, MenuPresenterCallback callback);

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

    void setMenuCallbacks(MenuPresenterCallback presenterCallback, MenuBuilderCallback builderCallback);

    int getDisplayOptions();

    Menu getMenu();

    void setTitle(CharSequence title);

    int getNavigationMode();

    ViewAnimation createAnimator(int visibility, long duration);

    void restoreHierarchyState();

    void setCustomView(CustomContentView view);

    void saveHierarchyState();

    void setAnimating(boolean animating);
}
