/*
 * Opens the share screen with an exported PNG and checks three things: the preview, the copy it
 * saves and the send actions. exportedImage writes an 80x60 bitmap to the cache, and open passes
 * that path and the save flag as extras. The saved copy is found by its name prefix and its
 * [80x60] size suffix. The target app is made present by installing its package in the shadow
 * package manager.
 */
package com.norlavel.sign.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.norlavel.sign.BitmapSaver;
import com.norlavel.sign.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The share screen: preview of an exported board image, a saved copy, and sharing to WeChat. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    private static String exportedImage() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getCacheDir(), "board.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The pixels are never checked. The 80x60 size shows up in the saved copy's name
            // suffix, and the file's byte length is compared with the copy.
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    private static ShareActivity open(String path, boolean needSave) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class);
        intent.putExtra("PARAM_IMG_PATH", path);
        intent.putExtra("PARAM_IS_NEED_SAVE", needSave);
        return Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
    }

    @Test
    public void previewsSavesACopyAndSharesToWeChat() throws IOException {
        String path = exportedImage();
        ShareActivity activity = open(path, true);
        assertNotNull(((ImageView) activity.findViewById(R.id.share_child_image)).getDrawable());
        // Exactly one file in the save directory must match, and its length must equal the
        // exported file's length.
        File[] saved = BitmapSaver.getSaveDirectory(activity).listFiles((dir, name) -> name.startsWith("墨签_") && name.endsWith("[80x60].png"));
        assertEquals(1, saved.length);
        assertEquals(new File(path).length(), saved[0].length());

        // With no target app installed, the share button shows the failure toast.
        activity.findViewById(R.id.share_wx).performClick();
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(activity.getPackageManager()).installPackage(weChat);
        // Drains every queued start so that the next intent read is the one sent by the share
        // click.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drops the permission request started on opening
        }
        // The circle button must send an ACTION_SEND intent limited to the installed package and
        // show the success toast.
        activity.findViewById(R.id.share_circle).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mm", sent.getPackage());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void previewOnlyOrAMissingFileSavesNothing() throws IOException {
        // With the save flag false, the save area is hidden.
        ShareActivity preview = open(exportedImage(), false);
        assertEquals(View.GONE, preview.findViewById(R.id.save_layout).getVisibility());
        // A path to a missing file gives no preview and saves nothing. listFiles returns null if
        // the save directory was never created, so both outcomes are accepted.
        ShareActivity missing = open(new File(preview.getCacheDir(), "none.png").getAbsolutePath(), true);
        assertEquals(null, ((ImageView) missing.findViewById(R.id.share_child_image)).getDrawable());
        File[] saved = BitmapSaver.getSaveDirectory(missing).listFiles();
        assertTrue(saved == null || saved.length == 0);
    }
}
