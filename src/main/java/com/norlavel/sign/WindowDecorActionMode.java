/*
 * Runs a contextual action mode for a window-decor action bar: the mode owns a menu whose events
 * it forwards to a client callback, and it routes title, subtitle and custom view to the bar's
 * context view. It is live only while the bar's actionMode field points to it, and finish and
 * invalidate check that first. finish passes the callback's destroy step on, either at once or
 * deferred on the bar, and then nulls the callback so later menu events do nothing.
 */
package com.norlavel.sign;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

import java.lang.ref.WeakReference;

public class WindowDecorActionMode extends ActionModeCallback2 implements MenuBuilder.Callback {
   private final Context context;
   private ActionModeCallback callback;
   private final MenuBuilder menu;
   private WeakReference<View> viewRef;
   final WindowDecorActionBar owner;

   public WindowDecorActionMode(WindowDecorActionBar actionBar, Context context, ActionModeCallback callback) {
      this.owner = actionBar;
      this.context = context;
      this.callback = callback;
      this.menu = (new MenuBuilder(context)).setDefaultShowAsAction(1);
      // Registers this object so menu item selections and mode changes arrive at the two
      // MenuBuilder callbacks below.
      this.menu.setCallback(this);
   }

   @Override
   public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem item) {
      return this.callback != null ? this.callback.onActionItemClicked(this, item) : false;
   }

   @Override
   public void onMenuModeChange(MenuBuilder menuBuilder) {
      if (this.callback == null) {
         return;
      } else {
         this.invalidate();
         this.owner.contextView.showOverflowMenu();
      }
   }

   @Override
   public void finish() {
      WindowDecorActionBar actionBar = this.owner;
      if (actionBar.actionMode != this) {
         return;
      } else {
         // When checkShowingFlags returns false, the mode and callback are parked on the bar for
         // later destruction instead of the callback being told now.
         if (!WindowDecorActionBar.checkShowingFlags(actionBar.hiddenByApp, actionBar.hiddenBySystem, false)) {
            actionBar.deferredDestroyActionMode = this;
            actionBar.deferredDestroyCallback = this.callback;
         } else {
            this.callback.onDestroyActionMode(this);
         }

         this.callback = null;
         actionBar.animateToMode(false);
         actionBar.contextView.closeMode();
         // 32 = AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
         actionBar.decorToolbar.getViewGroup().sendAccessibilityEvent(32);
         actionBar.overlayLayout.setHideOnContentScrollEnabled(actionBar.hideOnContentScroll);
         // Clearing the bar's reference makes any later finish or invalidate on this mode return
         // early.
         actionBar.actionMode = null;
      }
   }

   @Override
   public void invalidate() {
      if (this.owner.actionMode != this) {
         return;
      } else {
         this.menu.stopDispatchingItemsChanged();

         // Item-change dispatch is paused while the callback edits the menu; the finally resumes
         // it even if the callback throws.
         try {
            this.callback.onPrepareActionMode(this, this.menu);
         } finally {
            this.menu.startDispatchingItemsChanged();
         }

      }
   }

   /**
    * Unlike invalidate, this skips the active-mode check and returns whether the callback prepared
    * the menu; the callback must still be set.
    */
   public boolean prepare() {
      this.menu.stopDispatchingItemsChanged();

      boolean prepared;
      try {
         prepared = this.callback.onPrepareActionMode(this, this.menu);
      } finally {
         this.menu.startDispatchingItemsChanged();
      }

      return prepared;
   }

   @Override
   public CharSequence getTitle() {
      return this.owner.contextView.getTitle();
   }

   @Override
   public CharSequence getSubtitle() {
      return this.owner.contextView.getSubtitle();
   }

   @Override
   public void setTitle(CharSequence title) {
      this.owner.contextView.setTitle(title);
   }

   @Override
   public void setSubtitle(CharSequence subtitle) {
      this.owner.contextView.setSubtitle(subtitle);
   }

   @Override
   public void setTitleOptional(boolean titleOptional) {
      super.setTitleOptional(titleOptional);
      this.owner.contextView.setTitleOptional(titleOptional);
   }

   @Override
   public boolean isUiFocusable() {
      return true;
   }

   @Override
   public void setCustomView(View view) {
      this.owner.contextView.setCustomView(view);
      // Held weakly so this mode does not keep the view alive; getCustomView returns null once the
      // view is collected.
      this.viewRef = new WeakReference<>(view);
   }

   @Override
   public void setTitleRes(int resId) {
      // Resolves the string through the owning bar's context, not the context passed to this mode.
      this.setTitle(this.owner.context.getResources().getString(resId));
   }

   @Override
   public void setSubtitleRes(int resId) {
      this.setSubtitle(this.owner.context.getResources().getString(resId));
   }

   @Override
   public Menu getMenu() {
      return this.menu;
   }

   @Override
   public MenuInflater getMenuInflater() {
      return new androidx.appcompat.view.SupportMenuInflater(this.context);
   }

   @Override
   public View getCustomView() {
      return this.viewRef != null ? (View)this.viewRef.get() : null;
   }
}
