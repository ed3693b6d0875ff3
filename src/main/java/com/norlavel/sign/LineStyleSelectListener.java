package com.norlavel.sign;

/**
 * The brush panel's line style choice (index of new, old, smooth) becomes the line-optimize mode.
 */
class LineStyleSelectListener implements IntChangeListener {
    final BrushSettingFragment fragment;

    LineStyleSelectListener(BrushSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(int value) {
        SignStyle.getInstance(fragment.getContext()).setLineOptimize(value);
        if (fragment.listener != null) {
            fragment.listener.onConfirm();
        }
    }
}
