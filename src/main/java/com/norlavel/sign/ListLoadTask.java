package com.norlavel.sign;

import java.util.List;

/**
 * Subclassing TypeToken keeps List<SignItem> available as a runtime type for Gson.
 */
class ListLoadTask extends com.google.gson.reflect.TypeToken<List<SignItem>> {

    final CategoryListFragment loader;

    ListLoadTask(CategoryListFragment fragment) {
        loader = fragment;
    }
}
