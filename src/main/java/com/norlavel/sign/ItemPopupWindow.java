/*
 * A popup window inflated from popup_edit_more with three clickable rows: save_ll, export_image_ll
 * and export_image_trans_ll. A click on any row passes that row's view id to the IndexListener2
 * and then closes the popup. The setters return the window itself so calls can be chained.
 */
package com.norlavel.sign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

public class ItemPopupWindow extends PopupWindow implements View.OnClickListener {

	private final Context context;
	private IndexListener2 listener;

	public ItemPopupWindow(Context context) {
		this(context, null);
	}

	public ItemPopupWindow(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ItemPopupWindow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initView();
	}

	private void initView() {
		View popupView = View.inflate(context, R.layout.popup_edit_more, null);
		setContentView(popupView);
		setOutsideTouchable(true);
		popupView.findViewById(R.id.save_ll).setOnClickListener(this);
		popupView.findViewById(R.id.export_image_ll).setOnClickListener(this);
		popupView.findViewById(R.id.export_image_trans_ll).setOnClickListener(this);
	}

	public ItemPopupWindow setActionListener(IndexListener2 select) {
		this.listener = select;
		return this;
	}

	public ItemPopupWindow showAsDropDownAt(View anchor) {
		// The negative y offset of the anchor's height moves the popup up so its top lines up with
		// the anchor's top instead of sitting below it.
		showAsDropDown(anchor, 0, -anchor.getHeight());
		return this;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.save_ll:
			case R.id.export_image_ll:
			case R.id.export_image_trans_ll:
				if (listener != null) {
					listener.onIndex(v.getId());
				}
				// The popup closes after a row click even when no listener is set.
				dismiss();
				break;
		}
	}
}
