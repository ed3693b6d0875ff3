/*
 * Shows one list of commission records for the signed-in user. The view binds a CoinLogAdapter to
 * the fragment's own records list, then asks the API for the records of the type given to
 * newInstance. Each successful reply replaces the list's contents.
 */
package com.norlavel.sign.ui.invite;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavel.sign.ApiClientHolder;
import com.norlavel.sign.ApiResponse;
import com.norlavel.sign.BaseFragment;
import com.norlavel.sign.CoinRecord;
import com.norlavel.sign.CommissionResponse;
import com.norlavel.sign.ErrorLogger;
import com.norlavel.sign.MainThreadProvider;
import com.norlavel.sign.PermissionUtil;
import com.norlavel.sign.R;
import com.norlavel.sign.ui.CoinLogAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * One record list of the invite console: type 0 lists invite rewards, type 1 withdrawals.
 */
public class InviteRecordFragment extends BaseFragment {
    /**
     * The same list instance is handed to the adapter, so it is changed in place and never
     * reassigned.
     */
    private final List<CoinRecord> records = new ArrayList<>();
    private CoinLogAdapter adapter;

    /**
     * The type travels in the fragment's arguments under "PARAM_TYPE" and is read back in
     * onViewCreated.
     */
    public static InviteRecordFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("PARAM_TYPE", type);
        InviteRecordFragment fragment = new InviteRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_withdraw_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        adapter = new CoinLogAdapter(records);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Expects the fragment to have been made by newInstance, which is what sets the arguments.
        int type = getArguments().getInt("PARAM_TYPE");
        // The request runs on the io scheduler and its reply is delivered on the main-thread
        // scheduler, so the list and adapter are touched only there. The subscription is held in
        // the fragment's subscription list.
        getSubscriptions().add(ApiClientHolder.getApi().getCommissions(PermissionUtil.getUserId(getContext()), type)
                .observeOn(MainThreadProvider.getScheduler())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ApiResponse<CommissionResponse>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is only logged, and the list keeps whatever it showed
                        // before.
                        ErrorLogger.log(e);
                    }

                    @Override
                    public void onNext(ApiResponse<CommissionResponse> response) {
                        // A failed reply, or one with no payload or no record list, is ignored and
                        // the shown records stay as they were.
                        if (!ApiResponse.isSuccess(getContext(), response) || response.getData() == null
                                || response.getData().getData() == null) {
                            return;
                        }
                        // Clearing before adding means a repeated reply replaces the rows instead
                        // of appending duplicates.
                        records.clear();
                        records.addAll(response.getData().getData());
                        adapter.notifyDataSetChanged();
                    }
                }));
    }
}
