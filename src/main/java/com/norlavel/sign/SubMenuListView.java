/*
 * A DropDownListView for menu popups that tracks which menu item the pointer hovers over and
 * handles the submenu open and close keys. Both methods unwrap a HeaderViewListAdapter to reach
 * the MenuAdapter underneath. The open and close keys are set once in the constructor from the
 * layout direction.
 */
package com.norlavel.sign;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;
import androidx.appcompat.view.menu.MenuAdapter;
import androidx.appcompat.widget.MenuItemHoverListener;

/**
 * List view for menu popups that reports hovered items and opens or closes submenus with the arrow keys.
 */
public class SubMenuListView extends DropDownListView{
	/**
	 * Menu key codes
	 */
	final int submenuOpenKey;
	final int submenuCloseKey;

	/**
	 * Menu item currently hovered
	 */
	private MenuItem hoveredItem;

	/**
	 * Receives hover enter and exit callbacks
	 */
	private MenuItemHoverListener menuPresenter;

	public SubMenuListView(Context context, boolean hijackFocus) {
		super(context, hijackFocus);

		// Refer to the correct keyboard mappings.
		if (context.getResources().getConfiguration().getLayoutDirection()
				== View.LAYOUT_DIRECTION_RTL) {
			// In right-to-left layouts the left arrow opens a submenu and the right arrow closes
			// it; in left-to-right layouts it is the other way round.
			submenuOpenKey = KeyEvent.KEYCODE_DPAD_LEFT;
			submenuCloseKey = KeyEvent.KEYCODE_DPAD_RIGHT;
		} else {
			submenuOpenKey = KeyEvent.KEYCODE_DPAD_RIGHT;
			submenuCloseKey = KeyEvent.KEYCODE_DPAD_LEFT;
		}
	}

	@Override
	public boolean onHoverEvent(MotionEvent ev) {
		// When no presenter is set, hover tracking is skipped entirely and hoveredItem is never
		// updated.
		if (this.menuPresenter != null) {
			// Search the adapter structure for the data adapter, unwrapping a HeaderViewListAdapter.
			final ListAdapter adapter = getAdapter();
			final int headersCount;
			final MenuAdapter dataAdapter;

			if (adapter instanceof HeaderViewListAdapter) {
				final HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter) adapter;

				headersCount = headerAdapter.getHeadersCount();
				dataAdapter = (MenuAdapter) headerAdapter.getWrappedAdapter();
			} else {
				headersCount = 0;
				dataAdapter = (MenuAdapter) adapter;
			}

			androidx.appcompat.view.menu.MenuItemImpl item = null;
			// On a hover exit, item stays null, so the item hovered until then gets an exit
			// callback and hoveredItem is cleared.
			if (ev.getAction() != MotionEvent.ACTION_HOVER_EXIT) {

				final int position = pointToPosition((int) ev.getX(), (int) ev.getY());
				if (position != INVALID_POSITION) {
					// With two header rows, list position 5 is adapter item 3; header rows give
					// negative values and are rejected, leaving item null.
					final int itemPosition = position - headersCount;
					if (itemPosition >= 0 && itemPosition < dataAdapter.getCount()) {
						item = dataAdapter.getItem(itemPosition);
					}
				}
			}

			final MenuItem oldItem = hoveredItem;
			// Comparing references means pointer moves within the same row send no callbacks; only
			// a change of row does.
			if (oldItem != item) {
				final androidx.appcompat.view.menu.MenuBuilder menu = dataAdapter.getAdapterMenu();
				// The old item always gets its exit callback before the new item gets its enter
				// callback.
				if (oldItem != null) {
					this.menuPresenter.onItemHoverExit(menu, oldItem);
				}

				hoveredItem = item;

				if (item != null) {
					this.menuPresenter.onItemHoverEnter(menu, item);
				}
			}
		}

		return super.onHoverEvent(ev);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		final androidx.appcompat.view.menu.MenuBuilder menu;
		// This cast assumes every row view in the list is a ListMenuItemView.
		final ListMenuItemView selectedItem = (ListMenuItemView) getSelectedView();
		// The open key is consumed even when the selected row is disabled or has no submenu, so
		// focus never leaves the list through that key.
		if (selectedItem != null && keyCode == submenuOpenKey) {
			if (selectedItem.isEnabled() && selectedItem.getItemData().hasSubMenu()) {
				performItemClick(selectedItem, getSelectedItemPosition(), getSelectedItemId());
			}

			return true;
		} else if (selectedItem != null && keyCode == submenuCloseKey) {
			// The close key clears the selection and passes false to the menu's close() before
			// consuming the event.
			setSelection(INVALID_POSITION);
			final ListAdapter adapter = getAdapter();
			final MenuAdapter dataAdapter;
			if (adapter instanceof HeaderViewListAdapter) {
				final HeaderViewListAdapter wrapperAdapter = (HeaderViewListAdapter) adapter;
				dataAdapter = (MenuAdapter) wrapperAdapter.getWrappedAdapter();
			} else {
				dataAdapter = (MenuAdapter) adapter;
			}
			menu = dataAdapter.getAdapterMenu();
			menu.close(false);
			return true;
		}

		// Other keys, and any key pressed while nothing is selected, fall through to
		// DropDownListView.
		return super.onKeyDown(keyCode, event);
	}

	public void setMenuPresenter(MenuItemHoverListener menuPresenter) {
		this.menuPresenter = menuPresenter;
	}
}
