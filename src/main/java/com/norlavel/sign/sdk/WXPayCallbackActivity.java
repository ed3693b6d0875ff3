/*
 * Activity that passes its launch intent, and any later intent, to WXPayHandler.handleIntent with
 * itself as the IWXAPIEventHandler. Responses whose type is 5 are forwarded to handlePayResp, and
 * every response then finishes the activity.
 */
package com.norlavel.sign.sdk;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norlavel.sign.WXPayHandler;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayCallbackActivity extends AppCompatActivity implements IWXAPIEventHandler {

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp responseBase) {
		if (responseBase.getType() == 5) {
			WXPayHandler.getInstance().handlePayResp(responseBase);
		}
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WXPayHandler.getInstance().handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes getIntent return the newest intent instead of the one the activity was
		// created with.
		setIntent(intent);
		WXPayHandler.getInstance().handleIntent(intent, this);
	}

}
