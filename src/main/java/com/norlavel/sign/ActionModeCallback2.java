package com.norlavel.sign;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

/**
 * Base for an action mode. Subclasses supply the menu, title and view handling, and this class
 * only keeps the tag and the title-optional flag.
 */
public abstract class ActionModeCallback2 {

    private Object tag;
    private boolean titleOptional;

    public abstract MenuInflater getMenuInflater();

    /**
     * Set a tag object associated with this ActionMode.
     *
     * @param tag Tag to associate with this ActionMode
     *
     * @see #getTag()
     */
    public void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * Retrieve the tag object associated with this ActionMode.
     *
     * @return Tag associated with this ActionMode
     *
     * @see #setTag(Object)
     */
    public Object getTag() {
        return tag;
    }

    public abstract void setTitleRes(int resId);

    public abstract void setTitle(CharSequence title);

    public abstract void setSubtitleRes(int resId);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract CharSequence getTitle();

    public abstract CharSequence getSubtitle();

    public abstract void setCustomView(View view);

    public abstract void invalidate();

    public abstract void finish();

    public abstract Menu getMenu();

    public abstract View getCustomView();

    public abstract boolean isUiFocusable();

    /**
     * Only stored here; any effect on how the title is shown depends on the subclass reading it.
     */
    public boolean isTitleOptional() {
        return titleOptional;
    }

    public void setTitleOptional(boolean optional) {
        titleOptional = optional;
    }
}
