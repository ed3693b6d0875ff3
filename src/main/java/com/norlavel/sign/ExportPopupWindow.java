/*
 * Shows a popup menu of four export actions. The title depends on the two constructor flags. Each
 * tap is forwarded to an optional ViewAction, and then the popup dismisses.
 */
package com.norlavel.sign;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

public class ExportPopupWindow extends PopupWindow implements View.OnClickListener {
    private ViewAction actionListener;
    private boolean exportImageOnly;
    private boolean showCompat;
    private TextView titleView;

    public ExportPopupWindow(Context context, boolean exportImageOnly, boolean showCompat) {
        super(context, null, 0);
        this.exportImageOnly = exportImageOnly;
        this.showCompat = showCompat;
        initView(context);
    }

    private void initView(Context context) {
        View view = View.inflate(context, R.layout.popup_draw_more, null);
        setContentView(view);
        setOutsideTouchable(true);
        view.findViewById(R.id.color_ll).setOnClickListener(this);
        view.findViewById(R.id.edit_ll).setOnClickListener(this);
        view.findViewById(R.id.play_ll).setOnClickListener(this);
        view.findViewById(R.id.save_ll).setOnClickListener(this);
        titleView = ((TextView) view.findViewById(R.id.exportTitle));
        // exportImageOnly takes precedence; showCompat chooses between the image and animation
        // titles only when it is false.
        if (exportImageOnly) {
            titleView.setText("导出/完成");
        } else {
            titleView.setText(showCompat ? "导出图片" : "导出动画");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The four menu items forward the click and close the popup.
            case R.id.color_ll:
            case R.id.edit_ll:
            case R.id.play_ll:
            case R.id.save_ll:
                // With no listener set the tap is dropped, but the popup still closes.
                if (actionListener != null) {
                    actionListener.onClick(view);
                }
                dismiss();
                break;

            default:
                break;
        }
    }

    /**
     * Returns this so it can chain with showBelow; set it before showing or taps will only
     * dismiss.
     */
    public ExportPopupWindow setActionListener(ViewAction actionListener) {
        this.actionListener = actionListener;
        return this;
    }

    public ExportPopupWindow showBelow(View anchor) {
        // A y offset of minus the anchor's height lifts the popup so its top lines up with the
        // anchor's top; a 48px anchor gives yoff -48.
        showAsDropDown(anchor, 0, -anchor.getHeight());
        return this;
    }
}
