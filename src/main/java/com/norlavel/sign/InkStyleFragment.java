/*
 * Lets the user pick an ink's brush type, line width, line and fill colors and a version, all
 * preset from the InkParams given to newInstance. The params travel in the fragment arguments and
 * are read back in onCreate, so onViewCreated relies on newInstance having been used. Brush clicks
 * go to StyleClickListener, and color swatch clicks open a dialog through ActivityCallback.show.
 * The version spinner and the width bar report to the host activity through OverlayListener, which
 * onAttach sets only when the activity implements it. When AccountManager.getUser returns null, a
 * toast is shown and the controls are left unset.
 */
package com.norlavel.sign;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavel.sign.ui.PracticeActivity;
import com.norlavel.sign.view.FlatSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InkStyleFragment extends androidx.fragment.app.Fragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, IntChangeListener {
    /**
     * Dialog opened by the most recent color swatch click.
     */
    ActivityCallback dialog;
    /**
     * PEN, CHINESE_PEN, PENCIL, CRAYON, OUTLINE, OUTLINE_BLUR
     */
    private static final BrushType[] INK_STYLES = new BrushType[]{BrushType.PEN, BrushType.CHINESE_PEN, BrushType.PENCIL, BrushType.CRAYON, BrushType.OUTLINE, BrushType.OUTLINE_BLUR};
    private InkParams inkParam;
    InkStyleAdapter styleAdapter;
    private RecyclerView styleList;
    /**
     * Host activity when it implements OverlayListener, otherwise null; every report checks for
     * null first.
     */
    OverlayListener styleListener;
    /**
     * Rebuilt on each onViewCreated and cleared first, so a recreated view does not get duplicate
     * entries.
     */
    private final List<StyleOption> styles = new ArrayList<>();
    private ImageView oldStyleView;
    private ImageView newStyleView;
    LinearLayout layerContainer;
    private FlatSpinner versionSpinner;

    /**
     * Stores inkParams under INK_PARAM in the arguments, which the framework keeps when it
     * recreates the fragment.
     */
    public static InkStyleFragment newInstance(InkParams inkParams) {
        Bundle args = new Bundle();
        args.putParcelable("INK_PARAM", inkParams);
        InkStyleFragment fragment = new InkStyleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.stylefragment_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        styleList = view.findViewById(R.id.stylelist);
        layerContainer = view.findViewById(R.id.layer_add);
        versionSpinner=view.findViewById(R.id.spinner_writevertion);
        UserInfo user = AccountManager.getUser(getActivity());
        // Returning here leaves the style list, width bar, swatches and spinner without values or
        // listeners.
        if (user == null) {
            ToastUtil.show(getActivity(), "用户未登录");
            return;
        }
        styles.clear();
        // CHINESE_PEN is left out of the list when getActivity() is a PracticeActivity.
        boolean levelfilter = getActivity() instanceof PracticeActivity;
        // Entries follow INK_STYLES order, and the entry matching the current brush type is marked
        // selected.
        for (BrushType brushType : INK_STYLES) {
            StyleOption style = new StyleOption();
            style.setId(brushType.getId());
            style.setBrushType(brushType);
            style.selected = inkParam.getStyle().getBrushType() == brushType;
            switch (brushType) {
                case PEN:
                    style.setIconRes(R.drawable.icon_pen_mecha);
                    style.setTitle("钢笔");
                    styles.add(style);
                    break;
                case PENCIL:
                    style.setIconRes(R.drawable.icon_pen_penciil);
                    style.setTitle("铅笔");
                    styles.add(style);
                    break;
                case OUTLINE:
                    style.setIconRes(R.drawable.icon_pen_outline);
                    style.setTitle("轮廓");
                    styles.add(style);
                    break;
                case CRAYON:
                    style.setIconRes(R.drawable.icon_pen_crayon);
                    style.setTitle("彩笔");
                    styles.add(style);
                    break;
                case OUTLINE_BLUR:
                    style.setIconRes(R.drawable.icon_pen_blur);
                    style.setTitle("荧光");
                    styles.add(style);
                    break;
                case CHINESE_PEN:
                    style.setIconRes(R.drawable.icon_pen_filled);
                    style.setTitle("毛笔");
                    if (!levelfilter)
                        styles.add(style);
                    break;
            }
        }
        styleAdapter = new InkStyleAdapter(styles);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        styleList.setLayoutManager(manager);
        styleList.setAdapter(styleAdapter);
        styleAdapter.setOnStyleClickListener(new StyleClickListener(this, user));

        SeekBar lineWidthBar = view.findViewById(R.id.linewidth);
        lineWidthBar.setOnSeekBarChangeListener(this);
        // The listener is attached before the initial width is set, but onProgressChanged does
        // nothing, so the setup call reports nothing; only onStopTrackingTouch reports a width.
        lineWidthBar.setProgress(inkParam.getLineWidth());

        newStyleView = view.findViewById(R.id.ChooseLineColorView);
        newStyleView.setOnClickListener(this);
        // ChooseLineColorView shows the line colors and ChoosefillColorView shows the fill colors,
        // each parsed by PointUtils.parseColors into a left-to-right gradient.
        int[] newStyles = PointUtils.parseColors(inkParam.getStyle().getLineColor());
        setNewStyleColors(newStyles);

        oldStyleView = view.findViewById(R.id.ChoosefillColorView);
        oldStyleView.setOnClickListener(this);
        int[] oldStyles = PointUtils.parseColors(inkParam.getStyle().getFillColor());
        setOldStyleColors(oldStyles);

        // The layer row is shown only for the OUTLINE and OUTLINE_BLUR brushes.
        layerContainer.setVisibility(inkParam.getStyle().getBrushType() == BrushType.OUTLINE || inkParam.getStyle().getBrushType() == BrushType.OUTLINE_BLUR ? View.VISIBLE : View.GONE);

        final List<String> items=Arrays.asList("新版","旧版");
        versionSpinner.setItems(items);
        versionSpinner.setOnItemSelectedListener(this);
        int version=inkParam.getStyle().getVersion();
        // The stored version is used directly as the spinner index, so it is expected to be 0 or
        // 1.
        versionSpinner.setSelectedIndex(version);
    }


    /**
     * Receives the index chosen in the version spinner and forwards it as onIndexSelected.
     */
    @Override
    public void onChanged(int position) {
        if (styleListener != null) {
            styleListener.onIndexSelected(position);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof OverlayListener) {
            styleListener = (OverlayListener) activity;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Width is reported once, when the user releases the bar, rather than at each step.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (styleListener != null) {
            styleListener.onIndexChanged2(seekBar.getProgress());
        }
    }

    /**
     * Both cases cast the context to AppCompatActivity, so the host must be one; each dialog gets
     * a loader that refers back to this fragment.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.ChooseLineColorView:
                dialog = ActivityCallback.show((androidx.appcompat.app.AppCompatActivity) getContext(), new ColorListLoader(this));
                break;
            case R.id.ChoosefillColorView:
                dialog = ActivityCallback.show((androidx.appcompat.app.AppCompatActivity) getContext(), new OldColorListLoader(this));
                break;
        }
    }

    /**
     * Null or empty input leaves the swatch unchanged. GradientDrawable takes two or more colors,
     * so a single color c becomes {c, c}, which gives a solid fill.
     */
    final void setNewStyleColors(int[] colors) {
        if (colors == null || colors.length == 0)
            return;
        if (colors.length == 1) {
            colors = new int[]{colors[0], colors[0]};
        }
        GradientDrawable shape = new GradientDrawable();
        shape.setColors(colors);
        shape.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        shape.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        newStyleView.setBackground(shape);
    }

    /**
     * Works like setNewStyleColors but paints the fill color swatch.
     */
    final void setOldStyleColors(int[] colors) {
        if (colors == null || colors.length == 0)
            return;
        if (colors.length == 1) {
            colors = new int[]{colors[0], colors[0]};
        }
        GradientDrawable shape = new GradientDrawable();
        shape.setColors(colors);
        shape.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        shape.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        oldStyleView.setBackground(shape);
    }

    /**
     * Without arguments, inkParam stays null and onViewCreated fails when it reads the style.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            inkParam = getArguments().getParcelable("INK_PARAM");
        }
    }
}
