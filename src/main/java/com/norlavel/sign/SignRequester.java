/*
 * When a sign result arrives with its cp and sn strings, shows a waiting dialog and checks for a
 * stored user with a token. If one exists, it builds a millisecond timestamp and a value from
 * Boxkey.d, then subscribes to the sign API call with a SignObserver. Without a logged-in user it
 * shows a toast, dismisses the dialog and starts FirstActivity with a cleared task.
 */
package com.norlavel.sign;

import android.content.Context;

import com.norlavel.sign.ui.FirstActivity;
import com.v5qm.app.at.Boxkey;
import rx.subscriptions.CompositeSubscription;

/**
 * Sends the sign request when a sign result arrives. Its subscriptions are held in one
 * CompositeSubscription.
 */
public class SignRequester implements SignResultListener {

    private CompositeSubscription client;

    private Context context;

    public SignRequester(Context context){
        this.context = context;
    }

    private void requestSign(String cp,String sn){
        DialogUtils.showWaitingDialog(getContext());
        // Both a user record and its token are needed, and if either is missing the not-logged-in
        // branch runs.
        UserInfo ui = AccountManager.getUserInfo(getContext());
        if(ui!=null && ui.getToken()!=null){
            String timestamp = ""+System.currentTimeMillis();
            String sign = Boxkey.d(getContext(),ui.getToken(),cp,sn,timestamp);
            // The network call runs on the io scheduler, and SignObserver receives results on the
            // scheduler from MainThreadProvider.
            rx.Subscription subscription = ApiClientHolder.getApi().sign(cp,sn,timestamp,sign)
                    .observeOn(MainThreadProvider.getScheduler())
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .subscribe(new SignObserver(this));
            getClient().add(subscription);
        }else{
            ToastUtil.show(getContext(),"用户未登录");
            DialogUtils.dismissDialog();
            FirstActivity.startClearTask(getContext());
        }
    }

    public CompositeSubscription getClient() {
        // The composite is created only on first use, so release does nothing if no request was
        // ever made.
        if(client==null){
            client = new CompositeSubscription();
        }
        return client;
    }

    /**
     * After release the same unsubscribed composite is returned, and RxJava unsubscribes anything
     * added to it at once.
     */
    public void release(){
        if(client!=null){
            client.unsubscribe();
        }
    }

    @Override
    public void onSignResult(NameDialogFragment dialog, String resultCP, String resultSN) {
        requestSign(resultCP,resultSN);
    }

    public Context getContext() {
        return context;
    }
}
