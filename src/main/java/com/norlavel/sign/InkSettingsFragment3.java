/*
 * Settings panel for the ink relief (emboss) effect that reports each control change to the host
 * activity as a key string plus an int value through onTextSubmitted. newInstance stores the
 * InkParams in the arguments, onCreate reads them back, and onViewCreated wires every seek bar and
 * check control to this fragment and sets the emboss box from those params. Seek bars report only
 * when a drag ends, and checkable controls report 1 or 0. The okBtnVisibility box also calls
 * onKeyboardVisibilityChanged and relabels itself.
 */
package com.norlavel.sign;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;

public class InkSettingsFragment3 extends androidx.fragment.app.Fragment implements SeekBar.OnSeekBarChangeListener, CompoundButton.OnCheckedChangeListener
{
    /**
     * Set only when the host activity implements TextEditorCallback; otherwise it stays null and
     * every report is skipped.
     */
    private TextEditorCallback listener;
    /**
     * Null when the fragment was made without arguments, in which case the emboss box keeps its
     * layout default.
     */
    private InkParams inkParams;
    private CheckBox checkBox;
    private LinearLayout container;

    /**
     * The params go through the arguments Bundle under "INK_PARAM", which onCreate reads back.
     */
    public static InkSettingsFragment3 newInstance(InkParams inkParams)
    {
        Bundle bundle = new Bundle();
        bundle.putParcelable("INK_PARAM", inkParams);
        InkSettingsFragment3 inkSettingsFragment = new InkSettingsFragment3();
        inkSettingsFragment.setArguments(bundle);
        return inkSettingsFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b)
    {
        // The key is the control's own id name, so the host tells controls apart by this string
        // alone; unknown ids send an empty key.
        String text;
        switch (compoundButton.getId())
        {
            case R.id.normal_abrupt_rb:
                text = "normal_abrupt_rb";
                break;
            case R.id.normal_axis_invertx_cb:
                text = "normal_axis_invertx_cb";
                break;
            case R.id.normal_axis_inverty_cb:
                text = "normal_axis_inverty_cb";
                break;
            case R.id.normal_soft_rb:
                text = "normal_soft_rb";
                break;
            case R.id.normal_use_alpha_cb:
                text = "normal_use_alpha_cb";
                break;
            case R.id.okBtnVisibility:
            {
                boolean checked = checkBox.isChecked();
                if (listener != null)
                {
                    // The box's current state is read from the view rather than the b argument,
                    // and the same state is then shown in its label.
                    listener.onKeyboardVisibilityChanged(checked);
                }
                updateCheckLabel(checked);
            }
            // falls through: the emboss toggle is then reported with an empty key
            default:
                text = "";
        }

        DebugLog.logDebug("eee", "++++ onCheckedChanged " + compoundButton.getId() + "  " + b);
        if (listener != null)
        {
            // Checked maps to 1 and unchecked to 0, so unticking normal_use_alpha_cb sends
            // ("normal_use_alpha_cb", 0).
            listener.onTextSubmitted(text, b ? 1 : 0);
        }
    }

    /**
     * Left empty so the host is not flooded during a drag; the value goes out once in
     * onStopTrackingTouch.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b)
    {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {
        String text;
        switch (seekBar.getId())
        {
            case R.id.normal_enhance_height_sb:
                text = "normal_enhance_height_sb";
                break;
            case R.id.normal_enhance_soft_sb:
                text = "normal_enhance_soft_sb";
                break;
            case R.id.normal_bump_height_sb:
                text = "normal_bump_height_sb";
                break;
            case R.id.normal_bump_distance_sb:
                text = "normal_bump_distance_sb";
                break;
            case R.id.normal_bump_soft_sb:
                text = "normal_bump_soft_sb";
                break;
            case R.id.normal_light_position_x:
                text = "normal_light_position_x";
                break;
            case R.id.normal_light_position_y:
                text = "normal_light_position_y";
                break;
            default:
                text = "";
        }

        // The log line says onProgressChanged, but it runs when the drag stops.
        DebugLog.logDebug("eee", "++++ onProgressChanged " + seekBar.getId() + "  " + seekBar.getProgress());
        if (listener != null)
        {
            // The raw progress is sent, so a bump-height bar released at 40 sends
            // ("normal_bump_height_sb", 40).
            listener.onTextSubmitted(text, seekBar.getProgress());
        }
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        if (activity instanceof TextEditorCallback)
        {
            listener = (TextEditorCallback) activity;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        checkBox = (CheckBox) view.findViewById(R.id.okBtnVisibility);
        checkBox.setOnCheckedChangeListener(InkSettingsFragment3.this);
        container = (LinearLayout) view.findViewById(R.id.container);
        ((SeekBar) view.findViewById(R.id.normal_enhance_height_sb)).setOnSeekBarChangeListener(InkSettingsFragment3.this);
        ((SeekBar) view.findViewById(R.id.normal_enhance_soft_sb)).setOnSeekBarChangeListener(InkSettingsFragment3.this);
        ((SeekBar) view.findViewById(R.id.normal_bump_height_sb)).setOnSeekBarChangeListener(InkSettingsFragment3.this);
        ((SeekBar) view.findViewById(R.id.normal_bump_distance_sb)).setOnSeekBarChangeListener(InkSettingsFragment3.this);
        ((SeekBar) view.findViewById(R.id.normal_bump_soft_sb)).setOnSeekBarChangeListener(InkSettingsFragment3.this);
        ((SeekBar) view.findViewById(R.id.normal_light_position_x)).setOnSeekBarChangeListener(InkSettingsFragment3.this);
        ((SeekBar) view.findViewById(R.id.normal_light_position_y)).setOnSeekBarChangeListener(InkSettingsFragment3.this);
        ((RadioButton) view.findViewById(R.id.normal_soft_rb)).setOnCheckedChangeListener(InkSettingsFragment3.this);
        ((RadioButton) view.findViewById(R.id.normal_abrupt_rb)).setOnCheckedChangeListener(InkSettingsFragment3.this);
        ((CheckBox) view.findViewById(R.id.normal_axis_invertx_cb)).setOnCheckedChangeListener(InkSettingsFragment3.this);
        ((CheckBox) view.findViewById(R.id.normal_axis_inverty_cb)).setOnCheckedChangeListener(InkSettingsFragment3.this);
        ((CheckBox) view.findViewById(R.id.normal_use_alpha_cb)).setOnCheckedChangeListener(InkSettingsFragment3.this);
        // The listener is already attached, so setChecked fires onCheckedChanged and reports to
        // the host when the saved state differs from the layout's; the label call covers the case
        // where the state is unchanged and no callback fires.
        if (inkParams != null)
        {
            checkBox.setChecked(inkParams.getNormalParams().isEmbossEnabled());
            updateCheckLabel(checkBox.isChecked());
        }
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        if (getArguments() != null)
        {
            // Read here, before onViewCreated, which needs inkParams for the initial box state.
            inkParams = (InkParams) getArguments().getParcelable("INK_PARAM");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle)
    {
        return layoutInflater.inflate(2131493009, viewGroup, false);
    }

    private void updateCheckLabel(boolean z)
    {
        // The label follows the box's state and is refreshed both on each toggle and on the first
        // bind.
        checkBox.setText(z ? "打开浮雕效果" : "关闭浮雕效果");
    }
}
