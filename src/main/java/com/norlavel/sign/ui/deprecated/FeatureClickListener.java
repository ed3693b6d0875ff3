/*
 * Dispatches taps on the feature list by the tapped item's type. Most types open another screen,
 * the multi-name type asks the activity for its name dialog, and the puzzle type makes sure
 * storage access is available before opening the image picker. On R and later it checks all-files
 * access; below R it requests WRITE_EXTERNAL_STORAGE through DialogFactory with a rationale
 * dialog.
 */
package com.norlavel.sign.ui.deprecated;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import com.norlavel.sign.DialogFactory;
import com.norlavel.sign.ItemClickListener;
import com.norlavel.sign.imagepicker.ImageSelectorActivity;
import com.norlavel.sign.ui.CoinLogActivity;
import com.norlavel.sign.ui.MultEditActivity;
import com.norlavel.sign.ui.SignOrderListActivity;
import com.norlavel.sign.ui.UserCoinActivity;

 class FeatureClickListener implements ItemClickListener {

     final DeprecatedFeatureActivity activity;

    @Override
    public void onItemClick(View view, int position) {
        // The position comes from FeatureItemClickListener and is resolved through the list view.
        FeatureItem item = activity.featureList.getFeatureItem(position);
        switch (item.getType()) {
            case FeatureItem.TYPE_MULT_ADD_SIGN:
                MultEditActivity.start(activity);
                break;
            case FeatureItem.TYPE_MULT_NAME:
                activity.showNameDialog();
                break;
            case FeatureItem.TYPE_JOIN_PUZZLE:
                // From Android 11 (API 30), all-files access is a special app access granted in
                // system settings, not a runtime permission.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        // The last argument 1001 is the value
                        // DeprecatedFeatureActivity.onActivityResult compares both codes against;
                        // 2 and 9 are passed as they are.
                        ImageSelectorActivity.startPickerSimple(activity,
                                2,
                                9,
                                1001);
                    }else {
                        // Opens this app's all-files access page. Request code 3 gets no handling
                        // in onActivityResult, so once access is on, the picker opens on the next
                        // tap.
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse("package:"+activity.getPackageName()));
                        activity.startActivityForResult(intent, 3);
                    }
                }else {
                    // Below R the picker opens only from GalleryPermissionCallback after the
                    // permission is granted; the strings are the rationale title and message and
                    // the button texts.
                    DialogFactory.getInstance()
                            .setRationaleTitle("SD卡访问权限申请提示")
                            .setRationaleMessage("如果您需要访问系统相册中的图片和视频，或者保存图片和视频到系统相册，需要您提供SD卡访问权限")
                            .setRationaleConfirmText("同意")
                            .setDenyCloseText("不同意")
                            .setSettingButtonText("去设置")
                            .setPermissions2(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .setPermissionListener2(new GalleryPermissionCallback(this))
                            .applyDefaults();
                }

                break;
            case FeatureItem.TYPE_COIN_LOG:
                CoinLogActivity.start(activity);
                break;
            case FeatureItem.TYPE_SIGN_HISTORY:
                SignOrderListActivity.start(activity);
                break;
            case FeatureItem.TYPE_BUY_COIN:
                UserCoinActivity.start(activity);
                break;
            // Type 0 from the no-argument FeatureItem constructor, or any unknown type, does
            // nothing.
            default:
                break;
        }

    }

    FeatureClickListener(DeprecatedFeatureActivity activity) {
        this.activity = activity;
    }
}
