/*
 * Adapts a MenuItem.OnActionExpandListener so that each expand or collapse callback receives the
 * item returned by menuWrapper.getMenuItemWrapper instead of the raw MenuItem. The wrapped
 * listener's boolean result is returned unchanged.
 */
package com.norlavel.sign;

import android.view.MenuItem;

class MenuExpandListenerWrapper implements MenuItem.OnActionExpandListener {

  private final MenuItem.OnActionExpandListener listener;

   final MenuWrapperBase menuWrapper;

  MenuExpandListenerWrapper(MenuWrapperBase menuWrapper, MenuItem.OnActionExpandListener listener) {
    this.menuWrapper = menuWrapper;
    this.listener = listener;
  }

  @Override
  public boolean onMenuItemActionCollapse(MenuItem item) {
    return this.listener.onMenuItemActionCollapse(menuWrapper.getMenuItemWrapper(item));
  }

  @Override
  public boolean onMenuItemActionExpand(MenuItem item) {
    return this.listener.onMenuItemActionExpand(menuWrapper.getMenuItemWrapper(item));
  }
}
