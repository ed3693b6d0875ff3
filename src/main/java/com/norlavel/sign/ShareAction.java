/*
 * Share-option handler that, once a platform code is chosen, passes the context, that code, the
 * title joined directly to the content, and a ShareCallback wrapping this action.
 */
package com.norlavel.sign;

import android.content.Context;

class ShareAction implements OnPayOptionSelectedListener {

	final Context context;
	final String shareContent;
	final String shareTitle;

	@Override
	public void onOptionSelected(int sharePlatform) {
		ShareCallback shareCallback = new ShareCallback(this);
		// Title and content are concatenated with no separator, so "A" and "B" give "AB".
		me.shaohui.shareutil.d.j(context, sharePlatform, shareTitle + shareContent, shareCallback);
	}


	ShareAction(ShareHelper owner, Context context, String shareTitle, String shareContent) {
		this.owner = owner;
		this.context = context;
		this.shareTitle = shareTitle;
		this.shareContent = shareContent;
	}

	final ShareHelper owner;
}
