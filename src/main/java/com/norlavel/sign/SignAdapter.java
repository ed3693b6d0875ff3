package com.norlavel.sign;

/**
 * Row adapter of saved sample style files; same items and clicks as TemplateAdapter, with the
 * horizontal list's cell layout.
 */
public class SignAdapter extends TemplateAdapter {
    @Override
    protected int getItemLayoutId() {
        return R.layout.item_main_sign_view;
    }
}
