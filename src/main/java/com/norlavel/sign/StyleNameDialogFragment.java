package com.norlavel.sign;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * Asks for a name and a sign style. On commit the host (parent fragment or activity, whichever is a
 * SignPickListener) gets the picked style, the trimmed name and the mode given at creation.
 */
public class StyleNameDialogFragment extends DialogFragment implements StyleSelectListener, View.OnClickListener {
    private static final String PARAM_MODE = "PARAM_MODE";

    private EditText nameInput;
    private SignItem selectedItem;
    private int mode;

    public static StyleNameDialogFragment newInstance() {
        return newInstanceWithMode(0);
    }

    public static StyleNameDialogFragment newInstanceWithMode(int mode) {
        StyleNameDialogFragment fragment = new StyleNameDialogFragment();
        fragment.setArguments(modeArgs(mode));
        return fragment;
    }

    static Bundle modeArgs(int mode) {
        Bundle args = new Bundle();
        args.putInt(PARAM_MODE, mode);
        return args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_style_name_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mode = getArguments() != null ? getArguments().getInt(PARAM_MODE) : 0;
        nameInput = view.findViewById(R.id.name_et);
        view.findViewById(R.id.name_commit_btn).setOnClickListener(this);
        // The default style list (category 1), filtered by the same mode.
        CategoryListFragment styles = CategoryListFragment.newInstance(1, mode);
        styles.setListener(this);
        getChildFragmentManager().beginTransaction().replace(R.id.fragment, styles).commit();
    }

    @Override
    public void onItemSelected(SignItem item) {
        selectedItem = item;
    }

    @Override
    public void onLoadFailed() {
        ToastUtil.show(getContext(), "网络异常");
    }

    @Override
    public void onClick(View v) {
        String name = nameInput.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show(getContext(), "请输入名字");
            return;
        }
        if (selectedItem == null) {
            ToastUtil.show(getContext(), "请选择签名样式");
            return;
        }
        // Kept as a recent style: the multi-board's style choice and category 3 list these.
        SignHistory.saveSignType(getContext(), selectedItem);
        onConfirmed(selectedItem, name, mode);
    }

    /**
     * Hands the choice to the host; does nothing if neither parent nor activity listens.
     */
    protected void onConfirmed(SignItem item, String name, int mode) {
        Fragment parent = getParentFragment();
        if (parent instanceof SignPickListener) {
            ((SignPickListener) parent).onStyleNameConfirmed(this, item, name, mode);
        } else if (getActivity() instanceof SignPickListener) {
            ((SignPickListener) getActivity()).onStyleNameConfirmed(this, item, name, mode);
        }
    }
}
