package com.norlavel.sign;

import java.util.List;

class ListLoadTask extends TypeRef<List<SignItem>> {

    final CategoryListFragment loader;

    ListLoadTask(CategoryListFragment fragment) {
        loader = fragment;
    }
}
