/*
 * Fills CoinActivity's goods list from a successful API response, then tells the goods adapter to
 * redraw every row.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.ApiResponse;
import com.norlavel.sign.Goods;

import java.util.List;

import rx.Subscriber;

class CoinListSubscriber extends Subscriber<ApiResponse<List<Goods>>>
{
    final CoinActivity activity;

    CoinListSubscriber(CoinActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCompleted()
    {

    }

    @Override
    public void onError(Throwable e)
    {

    }

    @Override
    public void onNext(ApiResponse<List<Goods>> listApiResponse)
    {
        if (ApiResponse.isSuccess(activity, listApiResponse))
        {
            // Clearing before addAll replaces the list rather than appending to it, so a repeated
            // load does not duplicate goods.
            activity.goodsList.clear();
            activity.goodsList.addAll(listApiResponse.getData());
            activity.goodsAdapter.notifyDataSetChanged();
        }
    }
}
