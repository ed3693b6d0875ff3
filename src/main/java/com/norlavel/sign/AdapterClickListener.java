package com.norlavel.sign;

/**
 * An article tapped in the list goes to the fragment's host.
 */
class AdapterClickListener implements ArticleAdapter.OnItemClickListener {
    final ArticleListFragment fragment;

    AdapterClickListener(ArticleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(Article article, int position) {
        if (fragment.listener != null) {
            fragment.listener.onArticleSelected(article);
        }
    }
}
