/*
 * Full-screen dialog for editing a TextLabel's text over a rounded background span, with controls
 * for bold, alignment, corner stroke and color. newInstance stores the label in the arguments and
 * shows the dialog. onViewCreated reads the label back, or builds a default one from theme colors,
 * then lays one RoundedBackgroundSpan over the whole text and wires the toggles, color dots and
 * confirm and cancel buttons to listener classes that hold this fragment. The package-private
 * setters change that shared span and the toggle icons, then invalidate the EditText so it
 * redraws.
 */
package com.norlavel.sign;

import android.app.Dialog;
import android.content.Context;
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

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class TextEditDialogFragment extends DialogFragment {

  /**
   * Used as the fragment-manager tag when the dialog is shown.
   */
  public static final String TAG = TextEditDialogFragment.class.getSimpleName();
  private static final String PARAM_TEXT_SOURCE = "PARAM_TEXT_SOURCE";
  /**
   * Stored through setListener; this class itself never calls it.
   */
  ExportListener2 listener;
  EditText textInput;
  ImageView boldToggle;
  private ImageView strokeToggle;
  private ImageView alignButton;
  TextLabel textSource;
  private TextView confirmView;
  private TextView cancelView;
  InputMethodManager inputMethodManager;
  /**
   * Set in onViewCreated to 8dp in pixels, with halfPadding set to half of that; for example, if
   * dpToPx returns 16, halfPadding is 8.
   */
  private int padding;
  private int halfPadding;
  /**
   * One span covers the whole text, and every change to bold, color, radius and gravity goes
   * through it.
   */
  private RoundedBackgroundSpan textSpan;

  public static TextEditDialogFragment newInstance(androidx.appcompat.app.AppCompatActivity activity, TextLabel textLabel) {

    Bundle args = new Bundle();
    args.putParcelable(PARAM_TEXT_SOURCE, textLabel);

    TextEditDialogFragment fragment = new TextEditDialogFragment();
    fragment.setArguments(args);
    // The fragment is already shown when it is returned, so the caller sets the listener on a
    // committed fragment.
    fragment.show(activity.getSupportFragmentManager(), TAG);
    return fragment;
  }

  public static TextEditDialogFragment newInstanceDefault(androidx.appcompat.app.AppCompatActivity activity) {

    // Passes TextLabel.DEFAULT_LABEL, which onViewCreated treats like any other label it is given.
    return newInstance(activity, TextLabel.DEFAULT_LABEL);
  }

  public void setListener(ExportListener2 listener) {
    this.listener = listener;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_text_edit, container, false);
    return view;
  }

  @Override
  public void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    if (dialog != null) {
      int width = ViewGroup.LayoutParams.MATCH_PARENT;
      int height = ViewGroup.LayoutParams.MATCH_PARENT;
      // Stretches the dialog window to fill the screen in both directions.
      dialog.getWindow().setLayout(width, height);
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    final int px = ScreenUtils.dpToPx(getActivity(), 8.0F);
    // Assigns px to padding and px / 2 to halfPadding in one statement; integer division rounds
    // down, so 17 gives 8.
    halfPadding = (padding = px) / 2;

    textInput = (EditText) view.findViewById(R.id.text_input);
    boldToggle = (ImageView) view.findViewById(R.id.bold_toggle);
    alignButton = (ImageView) view.findViewById(R.id.align_button);
    strokeToggle = (ImageView) view.findViewById(R.id.stroke_toggle);
    cancelView = (TextView) view.findViewById(R.id.cancel_view);
    confirmView = (TextView) view.findViewById(R.id.confirm_view);
    if (getArguments() != null) {
      textSource = getArguments().getParcelable(PARAM_TEXT_SOURCE);
    }

    if (textSource != null) {
      if (!TextUtils.isEmpty(textSource.getText())) {
        textInput.setText(textSource.getText());
        // Puts the cursor at the end of the restored text.
        textInput.setSelection(textInput.getText().length());
      }
      // Posted to the input's message queue, so it runs after this setup has finished.
      textInput.post(new TextInputRunnable(this));
      textInput.setTextColor(textSource.getTextColor());
    } else {
      // Without a label, a fresh one gets colorText as its text color and colorAccent as its
      // background; unlike the branch above, that text color is not applied to textInput.
      textSource = new TextLabel();
      int textColor = ColorUtil.getColor(getActivity(), R.color.colorText);
      textSource.setTextColor(textColor);
      int bgColor = ColorUtil.getColor(getActivity(), R.color.colorAccent);
      textSource.setBgColor(bgColor);
    }

    // The span is built from the label's background color, px and halfPadding.
    textSpan = new RoundedBackgroundSpan(textSource.getBgColor(), px, halfPadding);
    // SPAN_INCLUSIVE_INCLUSIVE makes the span grow over text typed at either end, so the whole
    // input keeps its background.
    textInput.getText().setSpan(textSpan, 0, textInput.getText().length(),
        Spannable.SPAN_INCLUSIVE_INCLUSIVE);

    boldToggle.setOnClickListener(new BoldToggleClickListener(this));
    alignButton.setOnClickListener(new AlignButtonClickListener(this));
    strokeToggle.setOnClickListener(new StrokeToggleClickListener(this));
    textInput.setShadowLayer(px, 0, 0, 0);
    textInput.setPadding(px, px, px, px);
    // Applies the label's stored corner mode and alignment before the user touches anything.
    setStroke(textSource.isCornerMode());
    toggleAlignment();
    textInput.setFocusable(true);
    textInput.setFocusableInTouchMode(true);
    textInput.requestFocus();
    textInput.setLineSpacing(px, 1.0f);

    inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

    RecyclerView dotContainer = (RecyclerView) view.findViewById(R.id.color_dot_container);
    dotContainer.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));

    dotContainer.setHasFixedSize(true);
    ColorDotAdapter adapter = new ColorDotAdapter(getActivity());
    adapter.setListener(new ColorSelectListener2(this));
    dotContainer.setAdapter(adapter);

    // Forces the soft keyboard open for the focused input; onActivityCreated also asks for a
    // visible keyboard through the window's soft input mode.
    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

    cancelView.setOnClickListener(new CancelClickListener(this));
    confirmView.setOnClickListener(new ConfirmClickListener(this));
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The window background is made transparent, so only the inflated layout shows.
    Dialog dialog = new Dialog(getActivity(), R.style.Theme_Design_Light_NoActionBar);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    Window window = dialog.getWindow();
    if (window != null) {
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      window.setWindowAnimations(R.style.Theme_Dialog_FullScreen);
    }
    return dialog;
  }

  final void toggleAlignment() {
    // alignIndex modulo 3 picks left, center or right; for example, 4 gives 1, which is center. A
    // negative index gives a negative remainder that matches no case and leaves the alignment as
    // it was.
    int align = textSource.getAlignIndex() % 3;
    switch (align) {
      case 0:
        setAlignment(Gravity.LEFT);
        break;
      case 1:
        setAlignment(Gravity.CENTER);
        break;
      case 2:
        setAlignment(Gravity.RIGHT);
        break;
    }
  }

  /**
   * Updates the button icon, the span gravity and the EditText gravity together, so the background
   * and the text line up the same way.
   */
  private void setAlignment(int alignment) {
    switch (alignment) {
      case Gravity.LEFT:
        alignButton.setImageResource(R.drawable.ic_text_align_left);
        break;
      case Gravity.CENTER:
        alignButton.setImageResource(R.drawable.ic_text_align_center);
        break;
      case Gravity.RIGHT:
        alignButton.setImageResource(R.drawable.ic_text_align_right);
        break;
    }
    if (textSpan != null) {
      textSpan.setGravity(alignment);
    }
    textInput.setGravity((alignment));
    textInput.invalidate();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    if (getDialog().getWindow() != null) {
      int softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE;
      getDialog().getWindow().setSoftInputMode(softInputMode);
    }
  }

  /**
   * false removes the span, so the text loses its background; true reapplies it across the current
   * text. The icon and selected state then follow the flag.
   */
  final void setBold(boolean bold) {
    if (!bold) {
      textInput.getText().removeSpan(textSpan);
    } else {
      textInput.getText().setSpan(textSpan, 0, textInput.getText().length(),
          Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    }

    if (!bold) {
      boldToggle.setImageResource(R.drawable.ic_text_bold);
    } else {
      boldToggle.setImageResource(R.drawable.ic_text_bold_active);
    }
    boldToggle.setSelected(bold);
  }

  /**
   * Recolors the shared span and redraws; does nothing before the span exists.
   */
  final void applyTextColor(int color) {
    if (textSpan != null) {
      textSpan.setColor(color);
      textInput.invalidate();
    }
  }

  /**
   * The parameter sets the span radius to half of 8dp, or to 0; for example, 16px gives a radius
   * of 8. The icon and selected state follow textSource.isCornerMode() instead of the parameter,
   * so the two must agree for the controls to match.
   */
  final void setStroke(boolean stroke) {
    if (textSpan != null) {
      textSpan.setRadius(stroke ? ScreenUtils.dpToPx(getActivity(), 8.0F) / 2f : 0f);
      textInput.invalidate();
    }

    if (!textSource.isCornerMode()) {
      strokeToggle.setImageResource(R.drawable.ic_text_stroke);
    } else {
      strokeToggle.setImageResource(R.drawable.ic_text_circle_active);
    }
    strokeToggle.setSelected(textSource.isCornerMode());
  }
}
