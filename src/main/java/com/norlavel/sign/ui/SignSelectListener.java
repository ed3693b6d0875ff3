/*
 * Handles a chosen SignData on the order list. In select mode it returns the data's JSON under
 * PARAM_ANIM_SIGN_JSON with result code 4 and closes. In show mode it opens the detail screen.
 */
package com.norlavel.sign.ui;

import android.content.Intent;

import com.norlavel.sign.ResultCallback3;
import com.norlavel.sign.SignData;

class SignSelectListener implements ResultCallback3
{
    final SignOrderListActivity activity;

    SignSelectListener(SignOrderListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResult(SignData signData)
    {
        switch (activity.selectMode)
        {
            case TYPE_SELECT:
                Intent intent = new Intent();
                intent.putExtra("PARAM_ANIM_SIGN_JSON", signData.toJson());
                activity.setResult(4, intent);
                activity.finish();
                break;
            case TYPE_SHOW:
                //查看签名内容
                SignDetailActivity.start(activity, signData);
                break;
        }
    }
}
