package com.norlavel.sign;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Text editor dialog fragment.
 */
public class TextEditorDialogFragment extends androidx.fragment.app.DialogFragment {

    /**
     * Also passed as the fragment tag in newInstance.
     */
    public static final String TAG = TextEditorDialogFragment.class.getSimpleName();
    private static final String PARAM_TEXT_SOURCE = "PARAM_TEXT_SOURCE";

    EditImageCallbackApi listener;

    private int padding;
    private int halfPadding;

    // Views
    EditText editText;
    ImageView boldToggle;
    private ImageView alignToggle;
    private ImageView shadowToggle;
    private TextView cancelView;
    private TextView confirmView;

    // Data sources
    TextLabel textSource;
    InputMethodManager inputMethodManager;

    private RoundedBackgroundSpan textSpan;

    /**
     * Creates a new instance of a text editor dialog fragment and shows it.
     *
     * @param activity   Activity to hook up this fragment into
     * @param textSource (Optional) A TextLabel object to use as the backend
     * @return A TextEditorDialogFragment instance for the caller to call further actions on.
     */
    public static TextEditorDialogFragment newInstance(androidx.appcompat.app.AppCompatActivity activity, TextLabel textSource) {
        // The label travels in the arguments bundle and is read back when the view is set up; a
        // null label makes that setup build a white-on-black default.
        Bundle args = new Bundle();
        args.putParcelable(PARAM_TEXT_SOURCE, textSource);
        TextEditorDialogFragment textInputDialogFragment = new TextEditorDialogFragment();
        textInputDialogFragment.setArguments(args);
        textInputDialogFragment.show(activity.getSupportFragmentManager(), TAG);
        return textInputDialogFragment;
    }

    public static TextEditorDialogFragment newInstance(androidx.appcompat.app.AppCompatActivity activity) {
        // Passes a copy of the shared default label rather than null, so the defaults branch is
        // skipped and the editor's changes do not carry into the next new text.
        TextLabel d = TextLabel.DEFAULT_LABEL;
        return newInstance(activity, new TextLabel(d.getText(), d.getTextColor(), d.getBgColor(), d.getAlignIndex(), d.isBgMode(), d.isCornerMode()));
    }

    /**
     * Sets the listener for text editor callbacks.
     *
     * @param textEditorListener An interface allowing to control text editor callbacks
     */
    public void setListener(EditImageCallbackApi textEditorListener) {
        this.listener = textEditorListener;
    }

    /**
     * Set the alignment of the label <strong>as well as the views</strong>.
     *
     * @param gravity Alignment constant. Refer to {@link Gravity}.
     */
    private void setAlignment(int gravity) {

        // Any gravity other than LEFT, CENTER or RIGHT keeps the current icon but still reaches
        // the span and the EditText.
        switch (gravity) {
            case Gravity.LEFT:
                alignToggle.setImageResource(R.drawable.vector_justify_text_left);
                break;
            case Gravity.CENTER:
                alignToggle.setImageResource(R.drawable.vector_justify_text_center);
                break;
            case Gravity.RIGHT:
                alignToggle.setImageResource(R.drawable.vector_justify_text_right);
                break;
            default:
                break;
        }

        if (textSpan != null) {
            textSpan.setGravity(gravity);
        }

        editText.setGravity(gravity);
        editText.invalidate();
    }

    /**
     * Applies the alignment that matches the label's align index.
     * The sequence is as follows:
     *
     * <ol>
     * <li>LEFT ALIGN</li>
     * <li>CENTER</li>
     * <li>RIGHT ALIGN</li>
     * </ol>
     */
    final void cycleAlignment() {
        // The index wraps modulo 3, so index 4 gives CENTER. A negative index leaves a negative
        // remainder, hits default and changes nothing.
        switch (textSource.getAlignIndex() % 3) {
            case 0:
                setAlignment(Gravity.LEFT);
                break;
            case 1:
                setAlignment(Gravity.CENTER);
                break;
            case 2:
                setAlignment(Gravity.RIGHT);
                break;
            default:
                break;
        }
    }

    final void applyBold(boolean bold) {
        if (!bold) {
            editText.getText().removeSpan(textSpan);
        } else {
            // The span is set over the whole current text, and INCLUSIVE_INCLUSIVE stretches it
            // over characters typed at either end.
            editText.getText().setSpan(textSpan, 0, editText.getText().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        if (!bold) {
            boldToggle.setImageResource(R.drawable.vector_toggle_bold_on);
        } else {
            boldToggle.setImageResource(R.drawable.vector_toggle_bold_off);
        }
        boldToggle.setSelected(bold);
    }

    /**
     * Confirms the edit: the typed text goes into the label, which is rendered and reported to the
     * listener, and the dialog closes. Empty text closes without a result.
     */
    final void closeEditor() {
        String text = editText.getText().toString();
        if (!TextUtils.isEmpty(text) && listener != null) {
            textSource.setText(text);
            listener.onImageReady(textSource, textSource.createBitmap());
        }
        dismiss();
    }

    final void setSpanColor(@ColorInt int color) {
        if (textSpan != null) {
            textSpan.setColor(color);
            editText.invalidate();
        }
    }

    final void updateShadow(boolean shadow) {

        if (textSpan != null) {
            // With shadow on, the radius is half of ScreenUtils.dpToPx(getActivity(), 8f): a result
            // of 16 gives 8f. With shadow off, it is 0f.
            textSpan.setRadius(shadow ? ScreenUtils.dpToPx(getActivity(), 8f) / 2f : 0f);
            editText.invalidate();
        }
        // The icon and the selected state follow textSource.isCornerMode(), not the shadow
        // argument.
        if (!textSource.isCornerMode()) {
            shadowToggle.setImageResource(R.drawable.vector_toggle_shadow_border_filled);
        } else {
            shadowToggle.setImageResource(R.drawable.vector_toggle_shadow_border);
        }
        shadowToggle.setSelected(textSource.isCornerMode());
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_text_editor_background, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the dialog window to fill both dimensions. Nothing happens when no dialog
            // is present.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        padding = ScreenUtils.dpToPx(getActivity(), 8f);
        // Integer division truncates, so a padding of 17 gives 8.
        halfPadding = padding / 2;

        editText = view.findViewById(R.id.add_text_edit_text);
        boldToggle = view.findViewById(R.id.boldToggle);
        alignToggle = view.findViewById(R.id.alignToggle);
        shadowToggle = view.findViewById(R.id.shadowToggle);
        cancelView = view.findViewById(R.id.add_text_cancel_tv);
        confirmView = view.findViewById(R.id.add_text_done_tv);

        if (getArguments() != null) {
            textSource = getArguments().getParcelable(PARAM_TEXT_SOURCE);
        }
        // Only a label from the arguments seeds the text, posts the focus runnable and sets the
        // text colour. The fallback label sets colours on itself only.
        if (textSource != null) {
            // Init the view text.
            if (!TextUtils.isEmpty(textSource.getText())) {
                editText.setText(textSource.getText());
                // Move the cursor to the end of EditText.
                editText.setSelection(editText.getText().length());
            }

            editText.post(new InitialFocusRunnable(this));

            editText.setTextColor(textSource.getTextColor());
        } else {
            textSource = new TextLabel();
            textSource.setTextColor(ColorUtil.getColor(getActivity(), R.color.white));
            textSource.setBgColor(ColorUtil.getColor(getActivity(), R.color.black));
        }
        // textSource is non-null from here on. The span must exist before updateShadow and
        // setAlignment run, because they skip their span work while it is null.
        textSpan = new RoundedBackgroundSpan(textSource.getBgColor(), padding, halfPadding);
        editText.getText().setSpan(textSpan, 0, editText.getText().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        boldToggle.setOnClickListener(new BoldToggleListener(this));
        alignToggle.setOnClickListener(new AlignToggleListener(this));
        shadowToggle.setOnClickListener(new OptionToggleListener(this));

        // The shadow layer uses radius `padding` with a transparent colour, so no shadow is
        // visible.
        editText.setShadowLayer(padding, 0, 0, Color.TRANSPARENT);
        editText.setPadding(padding, padding, padding, padding);

        // Brings the shadow toggle and the span radius in line with the label before any click.
        updateShadow(textSource.isCornerMode());
        cycleAlignment();

        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();

        inputMethodManager = ((InputMethodManager) getActivity().getSystemService(
                Activity.INPUT_METHOD_SERVICE));

        RecyclerView rvColor = view.findViewById(R.id.add_text_color_picker_rv);
        rvColor.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rvColor.setHasFixedSize(true);

        ColorDotAdapter colorPickerAdapter = new ColorDotAdapter(getActivity());
        colorPickerAdapter.setListener(new ColorSelectListener(this));
        rvColor.setAdapter(colorPickerAdapter);
        // SHOW_FORCED opens the keyboard whether or not it was requested.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        cancelView.setOnClickListener(new CancelClickListener(this));

        confirmView.setOnClickListener(new HideKeyboardClickListener(this));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.TransparentDialogNoDim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the inflated layout visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setWindowAnimations(R.style.DialogAnimationFade);
        }
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }
}
