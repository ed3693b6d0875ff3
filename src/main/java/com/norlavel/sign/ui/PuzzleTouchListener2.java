/*
 * Shows a popup menu at the point where the puzzle view is touched.
 */
package com.norlavel.sign.ui;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import com.norlavel.sign.PopupItem;
import com.norlavel.sign.PuzzleTouchApi;

class PuzzleTouchListener2 implements PuzzleTouchApi {
    final PuzzleActivity activity;

    PuzzleTouchListener2(PuzzleActivity puzzleActivity) {
        this.activity = puzzleActivity;
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        // The popup is built once on the first touch and then reused for later touches.
        if (this.activity.popupWindow == null) {
            this.activity.popupWindow = new PopupWindow(this.activity);
            View inflate = View.inflate(this.activity, 2131493112, null);
            Button button = (Button) inflate.findViewById(2131297008);
            Button button2 = (Button) inflate.findViewById(2131297257);
            Button button3 = (Button) inflate.findViewById(2131296659);
            // All three buttons report clicks to the activity, which must implement
            // View.OnClickListener.
            button.setOnClickListener(this.activity);
            button2.setOnClickListener(this.activity);
            button3.setOnClickListener(this.activity);
            this.activity.popupWindow.setContentView(inflate);
            // Width and height of -2 make the popup wrap its content.
            this.activity.popupWindow.setWidth(-2);
            this.activity.popupWindow.setHeight(-2);
            // A background drawable, together with outside-touchable and focusable, lets touches
            // outside close the popup.
            this.activity.popupWindow.setBackgroundDrawable(new BitmapDrawable());
            this.activity.popupWindow.setOutsideTouchable(true);
            this.activity.popupWindow.setFocusable(true);
        }
        // Gravity 0 places the popup at the touch point, offset by the view's position in its
        // window.
        int[] location = new int[2];
        this.activity.puzzleView.getLocationInWindow(location);
        this.activity.popupWindow.showAtLocation(this.activity.puzzleView, 0, location[0] + (int) motionEvent.getX(), location[1] + (int) motionEvent.getY());
    }

    @Override
    public void onPopupItem(PopupItem popupItem, int i) {
    }
}
