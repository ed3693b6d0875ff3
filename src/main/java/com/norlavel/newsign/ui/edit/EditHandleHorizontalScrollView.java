/*
 * A LinearLayout that inflates a row of editor buttons and opens the matching dialog for each tap.
 * It must sit inside an AppCompatActivity, since most branches cast the context to one to reach
 * dialogs and the fragment manager. Dialogs opened by the sticker, background, sign image and
 * border buttons are kept in dialogFragment so dismissDialog can close them. The text and add
 * buttons open dialogs that are not kept.
 */
package com.norlavel.newsign.ui.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.norlavel.sign.ChooserItem;
import com.norlavel.sign.EditBgBottomDialogFragment;
import com.norlavel.sign.EditBorderImageBottomDialog;
import com.norlavel.sign.EditStickerDialogFragment;
import com.norlavel.sign.ExportListener2;
import com.norlavel.sign.SignImageDialog;
import com.norlavel.sign.ListSelectionDialog;
import com.norlavel.sign.StyleNameDialogFragment;
import com.norlavel.sign.TextEditDialogFragment;

import java.util.Arrays;

public class EditHandleHorizontalScrollView extends LinearLayout implements View.OnClickListener {
    /**
     * Holds only the latest tracked dialog; dismissDialog closes it and clears the field.
     */
    private DialogFragment dialogFragment;

    public EditHandleHorizontalScrollView(Context context,  AttributeSet attrs) {
        // Used for XML inflation; passes 0 as the default style attribute.
        this(context, attrs, 0);
    }

    public EditHandleHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initButtons();
    }

    private void initButtons(){
        // The row is inflated without a parent and added first, so the findViewById calls below
        // can reach its buttons through this view.
        LinearLayout scrollView = (LinearLayout) View.inflate(getContext(), 2131493053, null);
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        findViewById(2131296416).setOnClickListener(this);
        findViewById(2131296427).setOnClickListener(this);
        findViewById(2131296430).setOnClickListener(this);
        findViewById(2131296432).setOnClickListener(this);
        findViewById(2131296429).setOnClickListener(this);
        findViewById(2131296418).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case 2131296430:
                dialogFragment = EditStickerDialogFragment.newInstance((AppCompatActivity) getContext());
                break;
            case 2131296416:
                dialogFragment = EditBgBottomDialogFragment.show((AppCompatActivity) getContext());
                break;
            case 2131296432:
                TextEditDialogFragment dialog = TextEditDialogFragment.newInstanceDefault((AppCompatActivity) getContext());
                // The text dialog gets a listener only when the hosting activity implements
                // ExportListener2.
                if(getContext() instanceof ExportListener2){
                    dialog.setListener((ExportListener2)getContext());
                }
                break;
            case 2131296429:
                dialogFragment = SignImageDialog.show((AppCompatActivity) getContext(), 0);
                break;
            case 2131296418:
                dialogFragment = EditBorderImageBottomDialog.newInstance((AppCompatActivity) getContext(), null);
                break;
            case 2131296427:
                // Offers two choices, each with an icon and a label; AddMenuListener handles the
                // choice, with this view as its owner.
                ListSelectionDialog.create(getContext())
                        .setItems(Arrays.asList(
                                new ChooserItem(2131230965,"绘制签名"),
                                new ChooserItem(2131231030,"生成签名")
                        ))
                        .setListener(new AddMenuListener(this))
                        .show();
                break;

        }
    }

    /**
     * Shows a new style-name dialog under the same tag that SignResultSubscriber uses for a
     * response with code 1011.
     */
    final void showStyleNameDialog(){
        FragmentManager fragmentManager = ((AppCompatActivity) getContext()).getSupportFragmentManager();
        StyleNameDialogFragment.newInstance().show(fragmentManager, "StyleNameDialogFragment_STYLE_NAME");
    }

    public void dismissDialog(){
        if(dialogFragment !=null){
            dialogFragment.dismiss();
            dialogFragment =null;
        }
    }
}
