/*
 * Shows a category's articles in a two-column grid with pull-to-refresh. Setup follows the
 * fragment lifecycle: onAttach casts the host to the selection listener, onCreate reads the
 * category from the arguments, onViewCreated finds the views, and onActivityCreated wires the
 * refresh listener, layout manager and adapter before the first load. loadData picks one of two
 * API requests by category id, runs it on the io scheduler, delivers the result on the main-thread
 * scheduler to LoadSuccessCallback, and registers the subscription with the fragment's
 * subscription set.
 */
package com.norlavel.sign;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ArticleListFragment extends BaseFragment {

    OnArticleSelectedListener listener;

    SwipeRefreshLayout swipeRefresh;
    private RecyclerView recyclerView;

    ArticleAdapter adapter;
    private Category category;
    List<Article> items = new ArrayList<>();

    public static ArticleListFragment newInstance(Category category) {
        Bundle args = new Bundle();
        ArticleListFragment fragment = new ArticleListFragment();
        // onCreate reads the category back under this same key, so the two strings must stay
        // equal.
        args.putParcelable("PARAM_BG_CATEGORY", category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_article_list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        swipeRefresh.setOnRefreshListener(new RefreshListener(this));

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        // 为RecyclerView设置布局管理器
        recyclerView.setLayoutManager(gridLayoutManager);


        UserInfo user = AccountManager.getUser(getActivity());
        // A null user yields false; the flag is read once here and fixed for this adapter.
        boolean hasAuth = user != null && user.isAuthorized();
        adapter = new ArticleAdapter(items, R.layout.item_article, hasAuth);
        // 为RecyclerView设置适配器
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new AdapterClickListener(this));

        // 初始化数据
        loadData(true);
    }

    /**
     * Turns the refresh indicator on before choosing a request; only the login-guide branch turns
     * it back off in this method.
     */
    final void loadData(boolean reset) {
        swipeRefresh.setRefreshing(true);
        // Category id 9 needs a logged-in user: without AccountManager.currentUser and its data,
        // no request is made and the login guide is shown instead.
        if (category.getId() == 9) {
            ApiResponse<UserInfo> info = AccountManager.currentUser;
            if (info == null || info.getData() == null) {
                swipeRefresh.setRefreshing(false);
                LoginGuide.show(getActivity());
                return;
            }
            int uid = AccountManager.currentUser.getData().getId();
            ApiService api = ApiClientHolder.getApi();

            // Network work runs on the io scheduler while the result arrives on the main thread;
            // the fixed arguments 0 and 20 are passed on every load.
            rx.Subscription disposable = api.getUserArticles(uid, category.getId(), 0, 20)
                    .observeOn(MainThreadProvider.getScheduler())
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .subscribe(new LoadSuccessCallback(this));
            getSubscriptions().add(disposable);
        } else {
            ApiService api =  ApiClientHolder.getApi();
            rx.Subscription disposable = api.getArticles(category.getId(), 0, 20)
                    .observeOn(MainThreadProvider.getScheduler())
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .subscribe(new LoadSuccessCallback(this));
            getSubscriptions().add(disposable);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are looked up here because onActivityCreated runs later and uses both of them.
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefresh);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement OnArticleSelectedListener; otherwise the cast fails
            // and is rethrown with the activity's name.
            listener = (OnArticleSelectedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnArticleSelectedListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Create instances through newInstance so category is set before loadData calls
        // category.getId().
        if (getArguments() != null) {
            category = getArguments().getParcelable("PARAM_BG_CATEGORY");
        }
    }
}
