package com.norlavel.sign;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-column grid of articles for the Category passed to newInstance. The host activity must
 * implement OnArticleSelectedListener.
 */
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
        // This key must match the one read back in q0.
        args.putParcelable("PARAM_BG_CATEGORY", category);
        fragment.w1(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_article_list;
    }

    @Override
    public void k0(Bundle savedInstanceState) {
        super.k0(savedInstanceState);
        // swipeRefresh and recyclerView are assigned only in P0, so P0 must have run before this.
        swipeRefresh.v(new RefreshListener(this));

        GridLayoutManager gridLayoutManager = new GridLayoutManager(k(), 2);
        // 为RecyclerView设置布局管理器
        recyclerView.x1(gridLayoutManager);


        UserInfo user = UserSession.getUser(k());
        // A missing user counts as unauthorized. The flag is fixed once the adapter is built.
        boolean hasAuth = user != null && user.isAuthorized();
        adapter = new ArticleAdapter(items, R.layout.item_article, hasAuth);
        // 为RecyclerView设置适配器
        recyclerView.r1(adapter);

        adapter.setOnItemClickListener(new AdapterClickListener(this));

        // 初始化数据
        loadData(true);
    }

    final void loadData(boolean reset) {
        swipeRefresh.w(true);
        // Category 9 loads getUserArticles for the logged-in id and needs a login result. Without
        // one, LoginGuide is shown and no request is made.
        if (category.getId() == 9) {
            ApiResponse<UserInfo> info = UserSession.loginResult;
            if (info == null || info.getData() == null) {
                LoginGuide.show(k());
                return;
            }
            int uid = UserSession.loginResult.getData().getId();
            ApiClient api = ApiClientHolder.getApi();

            SubscriptionHandle disposable = api.getUserArticles(uid, category.getId(), 0, 20)
                    .g(MainThreadProvider.getScheduler())
                    .o(SchedulerSource.getScheduler())
                    .m(new LoadSuccessCallback(this));
            getDisposableBag().add(disposable);
        } else {
            ApiClient api =  ApiClientHolder.getApi();
            SubscriptionHandle disposable = api.getArticles(category.getId(), 0, 20)
                    .g(MainThreadProvider.getScheduler())
                    .o(SchedulerSource.getScheduler())
                    .m(new LoadFailureCallback(this));
            getDisposableBag().add(disposable);
        }
    }

    @Override
    public void P0(View view, Bundle savedInstanceState) {
        super.P0(view, savedInstanceState);
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefresh);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
    }

    @Override
    public void m0(Activity activity) {
        super.m0(activity);
        try {
            // A host that does not implement the interface fails here, and the message names the
            // activity.
            listener = (OnArticleSelectedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnArticleSelectedListener");
        }
    }

    @Override
    public void q0(Bundle savedInstanceState) {
        super.q0(savedInstanceState);
        // Without arguments, category stays unset.
        if (o() != null) {
            category = o().getParcelable("PARAM_BG_CATEGORY");
        }
    }
}
