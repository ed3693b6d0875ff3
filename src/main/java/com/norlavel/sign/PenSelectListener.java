package com.norlavel.sign;

/**
 * A pen picked in the brush panel becomes the current pen type (live style and saved config) and
 * the host is told.
 */
class PenSelectListener implements PenAdapter.OnItemClickListener {
    final BrushSettingFragment fragment;

    PenSelectListener(BrushSettingFragment fragment, UserInfo user) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(PenItem item, int position) {
        SignStyle.getInstance(fragment.getContext()).setPenType(item.getType());
        AppConfig.getInstance(fragment.getContext()).penType = item.getType();
        fragment.adapter.setSelectedType(item.getType());
        if (fragment.listener != null) {
            fragment.listener.onConfirm();
        }
    }
}
