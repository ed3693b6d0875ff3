/*
 * Opens the clicked style item's file in EditActivity, started from the fragment's activity. The
 * position argument is not used.
 */
package com.norlavel.sign;

import com.norlavel.newsign.ui.edit.EditActivity;

/**
 * Opens a clicked sample file in the editor.
 */
class SampleClickListener implements TemplateAdapter.OnItemClickListener {
    final StyleListFragment fragment;

    SampleClickListener(StyleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(StyleItem item, int position) {
        EditActivity.startWithJsonPath(fragment.getActivity(), item.getFilePath(), true);
    }
}
