/*
 * Tap and long-press handling for signature order rows. A tap on an order with status 3 goes to
 * confirmOrder. Otherwise selectMode decides whether the signature image URL is returned to the
 * caller or shown in a detail screen. A long press asks for confirmation and deletes through
 * DeleteConfirmListener.
 */
package com.norlavel.sign.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.norlavel.sign.MetadataRequest;
import com.norlavel.sign.OnOrderItemClickListener;
import com.norlavel.sign.SignValidator;

class SignOrderItemListener implements OnOrderItemClickListener
{
    final SignOrderListActivity activity;

    SignOrderItemListener(SignOrderListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, MetadataRequest item, int position)
    {
        // The null check comes first because comparing a null status with 3 would unbox it and
        // throw.
        if (item.getStatus() != null && item.getStatus() == 3)
        {
            activity.confirmOrder(item);
            return;
        }
        switch (activity.selectMode)
        {
            case TYPE_SELECT:
                Intent intent = new Intent();
                String url = SignValidator.buildImageUrl(item.getStyleId(), item.getName(), item.getFontId(), item.getExtra());
                intent.putExtra("SignURL", url);
                // Result code 2 with the SignURL extra is what the calling screen receives.
                activity.setResult(2, intent);
                activity.finish();
                break;
            case TYPE_SHOW:
                //查看签名内容
                url = SignValidator.buildImageUrl(item.getStyleId(), item.getName(), item.getFontId(), item.getExtra());
                SignDetailActivity.start(activity, url);
                break;
        }
    }

    @Override
    public void onItemLongClick(View view, MetadataRequest item, int position)
    {
        new AlertDialog.Builder(activity).setTitle("删除").setMessage("请确认删除当前签名？").setCancelable(true)
                                         .setPositiveButton("删除", new DeleteConfirmListener(this, item, position))
                                         .setNegativeButton("取消", null).create().show();
    }
}
