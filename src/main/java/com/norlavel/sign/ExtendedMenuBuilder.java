package com.norlavel.sign;

import android.content.Context;

public class ExtendedMenuBuilder extends androidx.appcompat.view.menu.e
{

    /**
     * After the superclass call, the same flag is passed to the result of i0(). The cast throws if
     * that result is not a menu.b.
     */
    @Override
    public void M(boolean changed)
    {
        super.M(changed);
        ((androidx.appcompat.view.menu.b)i0()).M(changed);
    }

    public ExtendedMenuBuilder(Context context, ParentMenu parentMenu, androidx.appcompat.view.menu.d item)
    {
        super(context, parentMenu, item);
    }
}
