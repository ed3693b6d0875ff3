/*
 * Toolbar view that inflates its layout into itself and wires six child views to its own onClick.
 * Five of them go straight to the ClickCallback set by setClickListener; the sixth opens an
 * ExportPopupWindow whose actions reach the same callback through PracticeToolbarListener.
 * drawEnabled and cancelable are read only when that popup is built, so setDrawEnabled and
 * setCancelable must be called before it opens to take effect.
 */
package com.norlavel.newsign.manager.setting;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;

import com.norlavel.sign.ClickCallback;
import com.norlavel.sign.ExportPopupWindow;

public class PracticeToolbar extends LinearLayout implements OnClickListener {
    private boolean drawEnabled;
    private boolean cancelable;

    public PracticeToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PracticeToolbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), 2131493060, this);
        findViewById(2131296389).setOnClickListener(this);
        findViewById(2131296439).setOnClickListener(this);
        findViewById(2131296537).setOnClickListener(this);
        findViewById(2131297237).setOnClickListener(this);
        findViewById(2131297005).setOnClickListener(this);
        findViewById(2131296843).setOnClickListener(this);
    }

    /**
     * Package-private so PracticeToolbarListener can read it at click time; while it is null,
     * clicks are dropped.
     */
    ClickCallback clickListener;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131296389:
            case 2131296439:
            case 2131296537:
            case 2131297005:
            case 2131297237:
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
                break;
            case 2131296843:
                // more actions are offered in a popup
                ExportPopupWindow exportPW = new ExportPopupWindow(getContext(), drawEnabled, cancelable);
                // A new popup is built on each tap, so flag changes apply from the next one on.
                exportPW.setActionListener(new PracticeToolbarListener(this))
                        .showBelow(v);
                break;
            default:
                break;
        }
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setClickListener(ClickCallback listener) {
        clickListener = listener;
    }

    public void setDrawEnabled(boolean drawEnabled) {
        this.drawEnabled = drawEnabled;
    }
}
