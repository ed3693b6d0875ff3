/*
 * Full-width dialog for choosing video export settings. It offers quality and format spinners, a
 * share-target group, and a switch in an options section shown only for the MOV and GIF formats.
 * setupViews fills the controls from the static option tables, and callers attach button texts and
 * callbacks through the chained setters. On export, the spinner indices are mapped to option ids
 * and handed to the export callback in a ResponseInfo.
 */
package com.norlavel.sign;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.norlavel.newsign.view.CustomRadioGroup;
import com.norlavel.sign.view.FlatSpinner;

import java.util.Arrays;

public class ExportDialog extends Dialog implements View.OnClickListener, IntChangeListener {
    private ViewClickCallback confirmListener;
    private View confirmContainer;
    private TextView confirmView;
    private TextView exportView;
    private FlatSpinner qualitySpinner;
    private LinearLayout optionsLayout;
    private SwitchCompat toggleSwitch;
    private FlatSpinner formatSpinner;
    private CustomRadioGroup shareGroup;
    private TextView titleView;
    private ResultCallback2 exportListener;

    /**
     * Spinner rows map to these entries by index, so the labels set in setupViews and the id
     * lookups in onClick rely on this order. Ids 1 to 3 are the values sent as quality.
     */
    private static final OptionItem[] qualityOptions = new OptionItem[]{
            new OptionItem(1, "高精度"),
            new OptionItem(2, "中精度"),
            new OptionItem(3, "低精度")};
    /**
     * Format ids 5 and 6 (MOV and GIF) reveal optionsLayout in onChanged; id 4 (MP4) hides it.
     */
    private static final OptionItem[] formatOptions = new OptionItem[]{
            new OptionItem(4, "MP4"),
            new OptionItem(5, "MOV"),
            new OptionItem(6, "GIF")
    };

    /**
     * Protected; outside callers build the dialog through create.
     */
    protected ExportDialog(Context context) {
        super(context);
        setupViews();
    }

    private void setupViews() {
        View rootView = View.inflate(getContext(), R.layout.dialog_export, null);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT for the root view.
        setContentView(rootView, new LinearLayout.LayoutParams(-1, -2));
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The window width is set to MATCH_PARENT so the dialog spans the screen. The transparent
        // background lets the layout's own background show.
        layoutParams.width = -1;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        this.titleView = rootView.findViewById(R.id.title_view);
        this.qualitySpinner = rootView.findViewById(R.id.spinner_quality);
        this.formatSpinner = rootView.findViewById(R.id.spinner_format);
        this.shareGroup = rootView.findViewById(R.id.share_group);
        this.confirmView = rootView.findViewById(R.id.confirm_view);
        this.exportView = rootView.findViewById(R.id.export_view);
        this.confirmContainer = rootView.findViewById(R.id.confirm_container);
        this.toggleSwitch = rootView.findViewById(R.id.toggle_switch);
        this.optionsLayout = rootView.findViewById(R.id.options_layout);
        this.confirmView.setOnClickListener(this);
        this.exportView.setOnClickListener(this);
        this.titleView.setText("视频导出");
        FlatSpinner flatSpinner = this.qualitySpinner;
        String[] strArr = new String[3];
        strArr[0] = qualityOptions[0].getLabel();
        strArr[1] = qualityOptions[1].getLabel();
        strArr[2] = qualityOptions[2].getLabel();
        flatSpinner.setItems(Arrays.asList(strArr));
        // Preselecting index 0 makes the first quality entry, id 1, the default.
        this.qualitySpinner.setSelectedIndex(0);
        FlatSpinner flatSpinner2 = this.formatSpinner;
        String[] strArr2 = new String[3];
        strArr2[0] = formatOptions[0].getLabel();
        strArr2[1] = formatOptions[1].getLabel();
        strArr2[2] = formatOptions[2].getLabel();
        flatSpinner2.setItems(Arrays.asList(strArr2));
        this.formatSpinner.setSelectedIndex(0);
        // Share ids 7 to 10 do not overlap the quality and format ids. The selected item's id
        // becomes the share target on export.
        this.shareGroup.setItems(Arrays.asList(
                new OptionItem(10, R.drawable.icon_local_album, "相册"),
                new OptionItem(7, R.drawable.icon_share_wxcs, "微信"),
                new OptionItem(8, R.drawable.icon_share_qqcs, "QQ"),
                new OptionItem(9, R.drawable.icon_share_ellipsis, "其他")
        ));
        // This listener is registered after the initial selection, so setSelectedIndex(0) above
        // cannot reach onChanged. optionsLayout keeps its layout-defined visibility until the user
        // changes the format.
        this.formatSpinner.setOnItemSelectedListener(this);
    }

    @Override
    public void onChanged(int position) {
        // position indexes formatOptions directly. For example, position 2 gives id 6 (GIF) and
        // shows the options; position 0 gives MP4 and hides them.
        int id = formatOptions[position].getId();
        if (id == 5 || id == 6) {
            this.optionsLayout.setVisibility(View.VISIBLE);
        } else {
            this.optionsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the confirm button and its container. Without a callback, a confirm click just
     * dismisses the dialog.
     */
    public ExportDialog setConfirmButton(String text, ViewClickCallback callback) {
        this.confirmView.setText(text);
        this.confirmView.setVisibility(View.VISIBLE);
        this.confirmContainer.setVisibility(View.VISIBLE);
        this.confirmListener = callback;
        return this;
    }

    /**
     * If no callback is set, export clicks do nothing.
     */
    public ExportDialog setExportButton(String text, ResultCallback2 callback) {
        this.exportView.setText(text);
        this.exportListener = callback;
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_view:
                // When a callback is set, the dialog does not dismiss itself; the callback
                // receives it and decides whether to close it.
                if (this.confirmListener != null) {
                    this.confirmListener.onViewClicked(this, v);
                    return;
                } else {
                    dismiss();
                    return;
                }
            case R.id.export_view:
                if (this.exportListener != null) {
                    ResponseInfo options = new ResponseInfo();
                    // A negative index means no selection, so that field of ResponseInfo is left
                    // unset.
                    if (this.qualitySpinner.getSelectedIndex() >= 0) {
                        options.setQuality(qualityOptions[this.qualitySpinner.getSelectedIndex()].getId());
                    }
                    if (this.formatSpinner.getSelectedIndex() >= 0) {
                        options.setFormat(formatOptions[this.formatSpinner.getSelectedIndex()].getId());
                    }
                    if (this.shareGroup.getSelectedItem() != null) {
                        options.setShareTarget(this.shareGroup.getSelectedItem().getId());
                    }
                    // The switch state is reported only while the options section is visible, that
                    // is, for MOV or GIF.
                    if (this.optionsLayout.getVisibility() == View.VISIBLE) {
                        options.setToggleEnabled(this.toggleSwitch.isChecked());
                    }
                    // The dialog stays open after export; the callback gets the dialog along with
                    // the options.
                    this.exportListener.handle(this, options);
                    return;
                }
                return;
            default:
                return;
        }
    }

    public static ExportDialog create(Context activity) {
        return new ExportDialog(activity);
    }
}
