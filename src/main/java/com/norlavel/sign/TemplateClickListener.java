/*
 * Reacts to a click in the template grid by starting EditActivity with the clicked item's file
 * path; the position is not used.
 */
package com.norlavel.sign;

import com.norlavel.newsign.ui.edit.EditActivity;

/**
 * Opens a clicked template file in the editor.
 */
class TemplateClickListener implements TemplateAdapter.OnItemClickListener {
    final StyleListFragment fragment;

    TemplateClickListener(StyleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(StyleItem item, int position) {
        EditActivity.startWithJsonPath(fragment.getActivity(), item.getFilePath(), false);
    }
}
