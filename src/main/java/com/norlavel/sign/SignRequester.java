package com.norlavel.sign;

import android.content.Context;

import com.norlavel.sign.ui.FirstActivity;
import com.v5qm.app.at.Boxkey;

/**
 * Sends the sign request when a sign result arrives. Its subscriptions are held in one
 * DisposableBag.
 */
public class SignRequester implements SignResultListener {

    private DisposableBag client;

    private Context context;

    public SignRequester(Context context){
        this.context = context;
    }

    /**
     * The waiting dialog shows first. Without a user and token it is dismissed and FirstActivity
     * starts with the task cleared.
     */
    private void requestSign(String cp,String sn){
        DialogUtils.showWaitingDialog(getContext());
        UserInfo ui = AccountManager.getUserInfo(getContext());
        if(ui!=null && ui.getToken()!=null){
            // The same millisecond timestamp string is used both for the signature and for the
            // request.
            String timestamp = ""+System.currentTimeMillis();
            String sign = Boxkey.d(getContext(),ui.getToken(),cp,sn,timestamp);
            SubscriptionHandle subscription = ApiClientHolder.getApi().sign(cp,sn,timestamp,sign)
                    .subscribeOn(MainThreadProvider.getScheduler())
                    .observeOn(AndroidSchedulers.getScheduler())
                    .subscribeWith(new SignObserver(this));
            getClient().add(subscription);
        }else{
            ToastUtil.show(getContext(),"用户未登录");
            DialogUtils.dismissDialog();
            FirstActivity.startClearTask(getContext());
        }
    }

    /**
     * The bag is created lazily on first use.
     */
    public DisposableBag getClient() {
        if(client==null){
            client = new DisposableBag();
        }
        return client;
    }

    /**
     * Disposes pending requests; does nothing if no request was ever made.
     */
    public void release(){
        if(client!=null){
            client.dispose();
        }
    }

    @Override
    public void onSignResult(NameDialogFragment dialog, String resultCP, String resultSN) {
        requestSign(resultSN,resultCP);
    }

    public Context getContext() {
        return context;
    }
}
