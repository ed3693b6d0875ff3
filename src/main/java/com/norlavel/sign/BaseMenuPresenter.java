/*
 * Builds and refreshes the item views of an AppCompat MenuBuilder inside a MenuView, and leaves it
 * to subclasses to choose which items appear and how each one is bound. initForMenu stores the
 * menu and its context. getMenuView inflates the container once and fills it. updateMenuView
 * reuses existing child views by position, rebinds them, and removes any surplus children at the
 * end. Close and submenu events are passed on to the optional Callback.
 */
package com.norlavel.sign;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuView;
import androidx.appcompat.view.menu.SubMenuBuilder;

import java.util.ArrayList;

public abstract class BaseMenuPresenter implements MenuPresenter {

  protected Context context;
  protected Context menuContext;
  public MenuBuilder menu;
  public MenuView menuView;
  protected LayoutInflater inflater;
  protected LayoutInflater menuInflater;
  /**
   * Layout that getMenuView inflates as the container; it must inflate to a MenuView.
   */
  private int menuLayoutRes;
  /**
   * Layout that createItemView inflates once for each item view.
   */
  private int itemLayoutRes;
  private MenuPresenter.Callback callback;
  private int id;

  public BaseMenuPresenter(Context context, int menuLayoutRes, int itemLayoutRes) {
    this.context = context;
    inflater = LayoutInflater.from(context);
    this.menuLayoutRes = menuLayoutRes;
    this.itemLayoutRes = itemLayoutRes;
  }

  @Override
  public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
    if (callback != null) {
      callback.onCloseMenu(menu, allMenusAreClosing);
    }
  }

  /**
   * Any current parent is detached first, because addView rejects a child that already has a
   * parent.
   */
  protected void addItemView(View itemView, int index) {
    ViewGroup currentParent = (ViewGroup) itemView.getParent();
    if (currentParent != null) {
      currentParent.removeView(itemView);
    }
    ((ViewGroup) menuView).addView(itemView, index);
  }

  @Override
  public void initForMenu(Context context, MenuBuilder menu) {
    this.menuContext = context;
    this.menuInflater = LayoutInflater.from(menuContext);
    this.menu = menu;
  }

  @Override
  public boolean onSubMenuSelected(SubMenuBuilder subMenu) {
    MenuBuilder subMenu2 = subMenu;
    if (callback != null) {
      // With a callback set, passes on the submenu, or the root menu when the submenu is null;
      // without a callback, returns false.
      return callback.onOpenSubMenu(subMenu == null ? menu : subMenu2);
    } else {
      return false;
    }
  }

  @Override
  public void updateMenuView(boolean cleared) {
    // Does nothing until getMenuView has created the container.
    ViewGroup parent = (ViewGroup) menuView;
    if (parent == null) {
      return;
    }

    // childIndex counts only the included items, so it is the slot the next item view fills. For
    // example, with visible items A, B and C where B is excluded, A goes to child 0 and C to child
    // 1.
    int childIndex = 0;
    if (menu != null) {
      menu.flagActionItems();
      ArrayList<MenuItemImpl> visibleItems = menu.getVisibleItems();
      int itemCount = visibleItems.size();

      for (int i = 0; i < itemCount; i++) {
        MenuItemImpl item = visibleItems.get(i);
        if (shouldIncludeItem(childIndex, item)) {
          View convertView = parent.getChildAt(childIndex);
          MenuItemImpl oldItem = null;
          if (convertView instanceof MenuView.ItemView) {
            oldItem = ((MenuView.ItemView) convertView).getItemData();
          }
          // Rebinds convertView when it is an ItemView; otherwise a new item view is created and
          // bound.
          View itemView = getItemView(item, convertView, parent);
          if (item != oldItem) {
            // Don't let old states linger with new data.
            itemView.setPressed(false);
            itemView.jumpDrawablesToCurrentState();
          }
          // A new view is inserted at childIndex, which pushes the stale child one slot later,
          // where the trailing loop can remove it.
          if (itemView != convertView) {
            addItemView(itemView, childIndex);
          }
          childIndex++;
        }
      }
    }

    // Removes the children left after the last included item. The index advances only when
    // removeItemView keeps a child; otherwise removeViewAt shifts the next child into the same
    // index.
    while (childIndex < parent.getChildCount()) {
      if (!removeItemView(parent, childIndex)) {
        childIndex++;
      }
    }
  }

  public View getItemView(MenuItemImpl item, View convertView, ViewGroup parent) {
    MenuView.ItemView itemView;
    if (convertView instanceof MenuView.ItemView) {
      itemView = (MenuView.ItemView) convertView;
    } else {
      itemView = createItemView(parent);
    }
    bindItemView(item, itemView);
    return (View) itemView;
  }

  public MenuView getMenuView(ViewGroup root) {
    if (menuView == null) {
      // Inflated once and cached, so later calls return the same view without refreshing it.
      menuView = (MenuView) inflater.inflate(menuLayoutRes, root, false);
      menuView.initialize(menu);
      updateMenuView(true);
    }

    return menuView;
  }

  @Override
  public void setCallback(MenuPresenter.Callback cb) {
    callback = cb;
  }

  /**
   * Subclasses copy the item's data into the reused or newly created item view.
   */
  public abstract void bindItemView(MenuItemImpl item, MenuView.ItemView itemView);

  @Override
  public int getId() {
    return id;
  }

  /**
   * The cast requires itemLayoutRes to inflate a MenuView.ItemView.
   */
  public MenuView.ItemView createItemView(ViewGroup root) {
    return (MenuView.ItemView) inflater.inflate(itemLayoutRes, root, false);
  }

  @Override
  public boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item) {
    return false;
  }

  @Override
  public boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item) {
    return false;
  }

  /**
   * Subclasses decide whether a visible item gets a view at the given slot.
   */
  public abstract boolean shouldIncludeItem(int childIndex,
      MenuItemImpl item);

  /**
   * Returning true tells updateMenuView that the child at childIndex is gone; an override that
   * returns false keeps the child, and the loop then skips past it.
   */
  protected boolean removeItemView(ViewGroup parent, int childIndex) {
    parent.removeViewAt(childIndex);
    return true;
  }

  public MenuPresenter.Callback getCallback() {
    return callback;
  }

  public void setId(int id) {
    this.id = id;
  }
}
