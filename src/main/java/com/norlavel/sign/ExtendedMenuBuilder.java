/*
 * A sub-menu that handles its own item-change notification and then passes the same notification
 * up to its parent menu, which must be a MenuBuilder.
 */
package com.norlavel.sign;

import android.content.Context;

public class ExtendedMenuBuilder extends androidx.appcompat.view.menu.SubMenuBuilder
{

    @Override
    public void onItemsChanged(boolean changed)
    {
        super.onItemsChanged(changed);
        ((androidx.appcompat.view.menu.MenuBuilder)getParentMenu()).onItemsChanged(changed);
    }

    public ExtendedMenuBuilder(Context context, androidx.appcompat.view.menu.MenuBuilder parentMenu, androidx.appcompat.view.menu.MenuItemImpl item)
    {
        super(context, parentMenu, item);
    }
}
