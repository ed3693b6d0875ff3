package com.norlavel.sign;

/**
 * Host of an article list: told which article was picked.
 */
public interface OnArticleSelectedListener {
    void onArticleSelected(Article article);
}
