/*
 * Takes the goods list response for VipBuyActivity. On success it stores the list as Gson JSON in
 * the HTTP_CACHE_SHOP preference. When useCache is false, it first asks the activity to pick a
 * recommended item.
 */
package com.norlavel.sign.ui;

import com.norlavel.sign.ApiResponse;
import com.norlavel.sign.GsonHolder;
import com.norlavel.sign.Preferences;
import com.norlavel.sign.Goods;

import java.util.List;

import rx.Subscriber;

class VipListCacheSubscriber extends Subscriber<ApiResponse<List<Goods>>>
{
    final VipBuyActivity activity;

    final boolean useCache;

    VipListCacheSubscriber(VipBuyActivity activity, boolean useCache)
    {
        this.activity = activity;
        this.useCache = useCache;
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
    public void onNext(ApiResponse<List<Goods> > listApiResponse)
    {
        if(ApiResponse.isSuccess(activity,listApiResponse))
        {
            // With useCache true, the list is only cached and is not passed to
            // selectRecommendGoods.
            if(!useCache)
            {
                activity.selectRecommendGoods(listApiResponse.getData());
            }
            String jsonStr=GsonHolder.get().toJson(listApiResponse.getData());
            Preferences.putString(activity,"HTTP_CACHE_SHOP",jsonStr);
        }
    }
}
