/*
 * Covers video sharing and encoding. ShareVideoActivity is given a file path; it copies the file
 * into BitmapSaver's save directory, starts VideoPreviewActivity on touch and a chooser on share.
 * FfmpegExecutor is run directly on a frame pattern. EditActivity's video export is run once with
 * its output path blocked and once with it free. Asynchronous work is awaited either on the
 * callback results or on the completed task count of AsyncTask's thread pool, and the main looper
 * is idled for posted UI work.
 */
package com.norlavel.sign.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.norlavel.sign.BitmapSaver;
import com.norlavel.sign.FfmpegExecutor;
import com.norlavel.sign.R;
import com.norlavel.sign.TestLogin;
import com.norlavel.sign.TestServer;
import com.norlavel.sign.VideoEncodeCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

/** Sharing and previewing a video, and encoding one through ffmpeg. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    private static File video(Context context) throws Exception {
        // Writes a small fixed byte array to clip.mp4 in the app files directory; the share test
        // compares the copy against these bytes.
        File file = new File(context.getFilesDir(), "clip.mp4");
        Files.write(file.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        return file;
    }

    @Test
    public void aLocalVideoIsCopiedPreviewedOnTouchAndShared() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File source = video(context);
        Intent intent = new Intent(context, ShareVideoActivity.class).putExtra("PARAM_PATH", source.getPath());
        ShareVideoActivity activity = Robolectric.buildActivity(ShareVideoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one .mp4 file must be in the save directory, with the same bytes as the source.
        File[] copies = BitmapSaver.getSaveDirectory(activity).listFiles((dir, name) -> name.endsWith(".mp4"));
        assertEquals(1, copies.length);
        assertArrayEquals(Files.readAllBytes(source.toPath()), Files.readAllBytes(copies[0].toPath()));

        long t = SystemClock.uptimeMillis();
        // A raw ACTION_DOWN at (5, 5), not a click, is what starts the preview.
        activity.findViewById(R.id.share_video).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), preview.getComponent().getClassName());

        activity.findViewById(R.id.share_more).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent in EXTRA_INTENT, and that inner intent carries the
        // video in EXTRA_STREAM.
        assertNotNull(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));

        VideoPreviewActivity player = Robolectric.buildActivity(VideoPreviewActivity.class, preview).setup().get();
        assertFalse(player.isFinishing());
        // Clicking the preview's root view closes it.
        player.findViewById(R.id.root).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void ffmpegEncodesExistingFramesAndFailsOnMissingOnes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File frames = new File(context.getCacheDir(), "frames");
        frames.mkdirs();
        // Writes three one-byte frames, img_000.jpg to img_002.jpg, which match the img_%03d
        // pattern in the command.
        for (int i = 0; i < 3; i++) {
            Files.write(new File(frames, String.format("img_%03d.jpg", i)).toPath(), new byte[]{(byte) i});
        }
        File out = new File(context.getCacheDir(), "out.mp4");
        List<String> results = new ArrayList<>();
        VideoEncodeCallback callback = new VideoEncodeCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess() {
                results.add("success");
            }

            @Override
            public void onFailure() {
                results.add("failure");
            }
        };
        // String.format turns %% into a single %, so ffmpeg sees img_%03d.jpg while %s takes the
        // frame directory; the output path is appended as is.
        String command = "-r 12 -f image2 -i %s/img_%%03d.jpg -vcodec libx264 -pix_fmt yuv420p " + out;
        // The callback records its outcome asynchronously, and each await waits for exactly one
        // more entry.
        FfmpegExecutor.getInstance().execute(String.format(command, frames), callback);
        TestServer.await(() -> results.size() == 1);
        assertEquals("success", results.get(0));
        assertTrue(out.length() > 0);

        // Pointing the input at the nonexistent missing directory must call onFailure, which
        // becomes the second entry.
        FfmpegExecutor.getInstance().execute(String.format(command, new File(frames, "missing")), callback);
        TestServer.await(() -> results.size() == 2);
        assertEquals("failure", results.get(1));
    }

    /** Picks the fastest speed in the board's video menu and waits until ffmpeg has answered. */
    private static void exportBoard(EditActivity activity) {
        // Export runs on AsyncTask.THREAD_POOL_EXECUTOR; the completed-task count taken before the
        // click lets the wait tell when one more task has ended, whether it succeeded or failed.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        long done = pool.getCompletedTaskCount();
        activity.findViewById(R.id.btn_anim_1).performClick();
        AlertDialog speeds = ShadowAlertDialog.getLatestAlertDialog();
        // Position and id 4 select the fifth entry of the speed list.
        speeds.getListView().performItemClick(null, 4, 4);
        TestServer.await(() -> pool.getCompletedTaskCount() > done);
    }

    @Test
    public void aBoardVideoFfmpegCannotWriteOpensNothingSaysSoAndKeepsItsFrames() throws Exception {
        // A zero duration scale makes animators finish at once, so nothing waits on animation
        // time.
        ValueAnimator.setDurationScale(0f);
        EditActivity activity = Robolectric.buildActivity(EditActivity.class).setup().get();
        TestLogin.as("13900000091");
        int before = activity.signBoard.getChildCount();
        // Commits the name 张三 through the style dialog, then waits until the new layer appears on
        // the board.
        SignBoardTest.openStyleDialog(activity, "张三", true).getView().findViewById(R.id.name_commit_btn).performClick();
        TestServer.await(() -> activity.signBoard.getChildCount() > before);
        File output = BitmapSaver.getOutputDir(activity);
        File frames = BitmapSaver.getFrameDir(activity).getParentFile();
        // Both directories are cleared; then a plain file is created at the output directory's
        // path, so the export cannot write there.
        BitmapSaver.delete(output);
        BitmapSaver.delete(frames);
        assertTrue(output.createNewFile());
        exportBoard(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // A failed export starts no share screen, leaves no progress dialog and shows the failure
        // toast, yet the frame directory's parent still holds exactly one entry.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ProgressDialogFragment"));
        assertEquals("导出失败，请再次尝试", ShadowToast.getTextOfLatestToast());
        assertEquals(1, frames.listFiles().length);

        // With the blocking file removed, the second export opens ShareVideoActivity with a
        // non-empty video at PARAM_PATH, and the frames parent again holds one entry.
        assertTrue(output.delete());
        exportBoard(activity);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareVideoActivity.class.getName(), share.getComponent().getClassName());
        assertTrue(new File(share.getStringExtra("PARAM_PATH")).length() > 0);
        assertEquals(1, frames.listFiles().length);
    }
}
