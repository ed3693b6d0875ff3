/*
 * Previews an image whose file path arrives in an intent extra and offers share targets. If saving
 * is requested, it also copies the image into the save directory. The start overloads put the path
 * and the save flag into the extras, and onCreate reads them back. If the file exists, onCreate
 * decodes it for the preview and, when saving is on, copies it and then sets up a storage
 * permission request whose callback receives the copied file. Share clicks pass the stored path, a
 * numeric target and a ShareCallback to d.i.
 */
package com.norlavel.sign.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norlavel.sign.BaseActivity;
import com.norlavel.sign.BitmapSaver;
import com.norlavel.sign.DialogFactory;
import com.norlavel.sign.OptionsBuilder;
import com.norlavel.sign.R;
import com.norlavel.sign.ui.main.MainActivity;

import java.io.File;

import me.shaohui.shareutil.d;

public class ShareActivity extends BaseActivity {
    private ImageView shareIcon;
    private ImageView previewImage;
    private LinearLayout shareButtonsLayout;
    LinearLayout saveTipLayout;
    private boolean needSave;
    private FrameLayout contentFrame;
    String imagePath;

    /**
     * Set only when saving is requested and the bitmap decodes; otherwise it stays null.
     */
    private String savedFileName;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_share;
    }

    private void bindViews() {
        shareIcon = findViewById(R.id.share_icon);
        previewImage = findViewById(R.id.share_child_image);
        shareButtonsLayout = findViewById(R.id.share_buttons_layout);
        saveTipLayout = findViewById(R.id.save_layout);
        contentFrame = findViewById(R.id.share_content);
        findViewById(R.id.share_wx).setOnClickListener(this);
        findViewById(R.id.share_circle).setOnClickListener(this);
        findViewById(R.id.share_save).setOnClickListener(this);
        findViewById(R.id.share_other).setOnClickListener(this);
    }

    /**
     * The short form always asks for saving (needSave true).
     */
    public static void start(Context context, String imagePath) {
        start(context, imagePath, true);
    }

    public static void start(Context context, String imagePath, boolean needSave) {
        // A null context launches nothing.
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra("PARAM_IMG_PATH", imagePath);
        intent.putExtra("PARAM_IS_NEED_SAVE", needSave);
        if (context instanceof Activity) {
            ((Activity) context).startActivity(intent);
        } else {
            // A non-Activity context has no task to start into, so FLAG_ACTIVITY_NEW_TASK is
            // added; startActivity would otherwise throw from such a context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }


    /**
     * Uses the imagePath field, so it depends on onCreate having read the path first.
     */
    private void shareTo(int target) {
        ShareCallback callback = new ShareCallback(this);
        d.i(this, target, imagePath, callback);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // share_circle maps to target 4 and share_wx to target 3. share_save, share_other and
            // any other view only reach the base class's onClick.
            case R.id.share_circle:
                shareTo(4);
                break;
            case R.id.share_wx:
                shareTo(3);
            default:
                break;
        }
        super.onClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
        // The arguments are read with savedInstanceState as well, so a recreated activity gets the
        // same path back.
        imagePath = getStringArg(savedInstanceState, "PARAM_IMG_PATH");

        // The default here is false, while the two-argument start passes true.
        needSave = getBooleanArg(savedInstanceState, "PARAM_IS_NEED_SAVE", false);

        // The title reads "share and save" when saving is on, and "share preview" otherwise.
        setTitle(needSave ? "分享保存" : "分享预览");

        // If the path is empty or the file is missing, nothing is previewed or saved, and the save
        // tip keeps its layout visibility.
        if (!TextUtils.isEmpty(imagePath) && new File(imagePath).exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            previewImage.setImageBitmap(bitmap);
            previewImage.setOnClickListener(new ShareImageClickListener(this));
            // decodeFile returns null for a file it cannot decode; in that case the else branch
            // hides the save tip, just as it does when saving is off.
            if (needSave && bitmap != null) {
                // The name uses the current millis and the bitmap size; for example, a 1080x1920
                // bitmap gives "墨签_<millis>[1080x1920].png".
                savedFileName = "墨签_" + System.currentTimeMillis() + "[" + bitmap.getWidth() + "x" + bitmap.getHeight() + "]" + ".png";
                File desFile = new File(BitmapSaver.getSaveDirectory(this), savedFileName);
                // The copy runs before the permission request is built, and the request's callback
                // then receives the destination file.
                BitmapSaver.copyFile(imagePath, desFile.getAbsolutePath());
                OptionsBuilder df = DialogFactory.getInstance()
                        .setRationaleTitle("SD卡访问权限申请提示")
                        .setRationaleMessage("如果您需要访问系统相册中的图片和视频，或者保存图片和视频到系统相册，需要您提供SD卡访问权限")
                        .setRationaleConfirmText("同意")
                        .setDenyCloseText("不同意")
                        .setSettingButtonText("去设置");
                df.setPermissions2(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .setPermissionListener2(new SharePermissionCallback(this, desFile))
                        .applyDefaults();
            } else {
                saveTipLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_menu_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home returns true at once. menu_main opens MainActivity and then still passes the
            // item to the base class.
            case android.R.id.home:
                finish();
                return true;
            case R.id.menu_main:
                MainActivity.start(this);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getStatusBarColor() {
        // Gives this screen a black status bar to match the dark preview.
        return Color.BLACK;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
