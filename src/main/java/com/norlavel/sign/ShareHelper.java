/*
 * Opens system share sheets: one for a local video or GIF file exposed through the app's
 * FileProvider, and one for an invite message built from an InviteInfo and a stored share URL. A
 * lazily created shared instance is reached through getInstance, and init does nothing. Exceptions
 * thrown while sharing a file are caught and logged instead of reaching the caller.
 */
package com.norlavel.sign;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;

public class ShareHelper {

    public ShareHelper() {
    }

    public void init(Context context) {
    }

    private static ShareHelper instance = null;

    public static ShareHelper getInstance() {
        if (instance == null) {
            instance = new ShareHelper();

        }
        return instance;
    }

    public void shareVideo(Context context, MediaSource medium, String path) {
        try {
            final Intent intent = new Intent(Intent.ACTION_SEND);
            Uri uri;
            // The authority is the package name plus ".fileprovider"; getUriForFile throws when
            // the file lies outside the provider's configured paths, and the catch below logs
            // that.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
            intent.setAction(Intent.ACTION_SEND);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // Lower-cased only for the extension test, so "CLIP.MP4" still gets video/mp4; the URI
            // above was built from the path as given.
            path = path.toLowerCase();
            if (path.endsWith(".mp4")) {
                intent.setType("video/mp4");
            } else if(path.endsWith(".mov")) {
                intent.setType("video/quicktime");
            } else if(path.endsWith(".gif")) {
                intent.setType("image/gif");
            }
            intent.putExtra(Intent.EXTRA_STREAM, uri);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            String packageName = "";
            switch (medium) {
                case Wechat:
                    packageName = "com.tencent.mm";
                    break;
                case QQ:
                    packageName = "com.tencent.mobileqq";
                    break;
                default:
                    intent.setType("*/*");
                    break;
            }
            if (!TextUtils.isEmpty(packageName))
                intent.setPackage(packageName);
            // The chooser wraps the intent, and FLAG_ACTIVITY_NEW_TASK allows starting it from a
            // context that is not an activity.
            context.startActivity(Intent.createChooser(intent, "分享签名视频"));

        } catch (Exception ex) {
            LogUtils.logException(ex);
        }
    }

    /**
     * Returns without showing anything when invite is null or nothing is stored under
     * share_url_data. Otherwise it formats the content with the invite code and icode and hands
     * it, with the URL, to the pay-options dialog through a ShareAction.
     */
    public void shareInviteLink(Context context, InviteInfo invite, String icode) {
        if(invite == null) {
            return;
        }
        String shareUrl = ShareConfig.getInstance().getString(context, "share_url_data");
        if(TextUtils.isEmpty(shareUrl)) {
            return;
        }
        String shareTitle = invite.getInviteTitle();
        if(TextUtils.isEmpty(shareTitle)) {
            shareTitle = "%user%送你动画签名,邀请码【%icode%】";
        }
        ShareUtils.formatInviteText(shareTitle, invite.getInviteCode(), icode);
        String shareContent = invite.getInviteContent();
        if(TextUtils.isEmpty(shareContent)) {
            // Fallback text used when the invite carries no content; it holds the %icode%
            // placeholder.
            shareContent = "下载【墨签】，输入我的邀请码【%icode%】，可免费设计动画签名，快了试试吧";
        }
        shareContent = ShareUtils.formatInviteText(shareContent, invite.getInviteCode(), icode);
        DialogUtils.showPayOptions(context, new ShareAction(this, context, shareContent, shareUrl));
    }
}
