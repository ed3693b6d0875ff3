/*
 * Covers the signature detail screen in its two modes: stroke data played back in a SignView, or
 * an image loaded from a URL. designedSign gets real stroke data by registering a fresh user on
 * the test server, logging in and asking the server to design the name. open passes the URL and
 * the data as extras. runFor advances playback one main-looper task at a time, so progress can be
 * sampled mid-animation. When both are given, the URL takes precedence over the data.
 */
package com.norlavel.sign.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Parcelable;
import android.support.engine.SignView;
import android.view.View;
import android.widget.SeekBar;

import com.norlavel.sign.AccountManager;
import com.norlavel.sign.ApiClientHolder;
import com.norlavel.sign.ApiResponse;
import com.norlavel.sign.BitmapSaver;
import com.norlavel.sign.MetadataRequest;
import com.norlavel.sign.R;
import com.norlavel.sign.SignBitmapFactory;
import com.norlavel.sign.SignData;
import com.norlavel.sign.TestServer;
import com.norlavel.sign.TestViews;
import com.norlavel.sign.UserInfo;
import com.v5qm.app.at.BoxDec;
import com.v5qm.app.at.Boxkey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

/** SignDetailActivity: a designed signature played stroke by stroke, or an image by URL. */
@RunWith(RobolectricTestRunner.class)
public class SignDetailTest {

    /** Logs a new user in and designs the name in style 5, as MainActivity does, into SignData. */
    static SignData designedSign(String name) {
        Context context = RuntimeEnvironment.getApplication();
        // nanoTime makes each call register a different login on the test server.
        String login = "detail" + System.nanoTime() + "@example.com";
        TestServer.get().addUser(login, "hash");
        ApiResponse<UserInfo> user = ApiClientHolder.getApi().login("", BoxDec.e(login), "hash", "").toBlocking().first();
        AccountManager.saveUserResponse(context, user);
        String timestamp = "" + System.currentTimeMillis();
        // The create request carries a timestamp and a value from Boxkey.c. That value is computed
        // from the user id, the name, style 5 and the same timestamp.
        String sign = Boxkey.c(context, user.getData().getUserId(), name, 5, timestamp);
        MetadataRequest metadata = ApiClientHolder.getApi().createSign(name, 5, timestamp, sign).toBlocking().first().getData();
        // The name, style id and stroke data the server returns are built into the SignData the
        // activity receives.
        return SignBitmapFactory.createSignData(context, metadata.getName(), "" + metadata.getStyleId(), metadata.getStrokeData(), 1f, true);
    }

    /** Runs the main looper task by task (each frame moves the clock) for about ms. */
    static void runFor(long ms) {
        long end = SystemClock.uptimeMillis() + ms;
        // Stops at the deadline or as soon as the looper is idle, so a finished animation ends the
        // loop early. The clock moves only as tasks run, so the time is approximate.
        while (SystemClock.uptimeMillis() < end && !shadowOf(Looper.getMainLooper()).isIdle()) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    static SignDetailActivity open(String url, SignData data) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignDetailActivity.class);
        intent.putExtra("PARAM_URL", url);
        intent.putExtra("PARAM_INKWORD", (Parcelable) data);
        SignDetailActivity activity = Robolectric.buildActivity(SignDetailActivity.class, intent).setup().get();
        // Idling lets the setup work queued by the activity finish before the test reads its
        // views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void signDataPlaysSeeksAndSavesThePicture() {
        SignData data = designedSign("张三");
        assertTrue(data.strokes.size() > 0);
        SignDetailActivity activity = open(null, data);
        SignView view = activity.findViewById(R.id.detail_sign_view);
        SeekBar progress = activity.findViewById(R.id.detail_opacity);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.sign_photo_view).getVisibility());
        // A click on the container toggles playback: the first click starts it and the second
        // pauses it.
        activity.findViewById(R.id.sign_child_container).performClick();
        assertTrue(view.isAnimating());
        runFor(3000);
        int played = progress.getProgress();
        // After about 3000 ms, progress lies strictly between 0 and 100. After the pause and
        // resume, progress must then grow past that value rather than start over.
        assertTrue(played > 0 && played < 100);
        activity.findViewById(R.id.sign_child_container).performClick();
        assertFalse(view.isAnimating());
        view.resume();
        runFor(1000);
        assertTrue(progress.getProgress() > played);

        // seeking with the bar past the end: resuming plays again from the start
        view.pause();
        // With the bar at its max, resume must start playing again. restart and then 11000 ms of
        // tasks run playback to its end, where it stops at 100.
        progress.setProgress(progress.getMax());
        view.resume();
        assertTrue(view.isAnimating());
        view.restart();
        runFor(11000);
        assertFalse(view.isAnimating());
        assertEquals(100, progress.getProgress());

        activity.findViewById(R.id.detail_invert).performClick();
        activity.findViewById(R.id.detail_gradient).performClick();
        // After invert and gradient, sign_bg must have a background drawable.
        assertNotNull(activity.findViewById(R.id.sign_bg).getBackground());

        AtomicBoolean saved = new AtomicBoolean();
        // saveToFile reports completion through a callback, so the test waits on a flag. It then
        // decodes the file BitmapSaver.getFile gives for the sign's id and timestamp.
        view.saveToFile(() -> saved.set(true));
        TestServer.await(saved::get);
        File file = BitmapSaver.getFile(activity, data.getId(), data.getTimestamp());
        assertNotNull(BitmapFactory.decodeFile(file.getPath()));

        activity.findViewById(R.id.sign_practice).performClick();
        Intent practice = shadowOf(activity).getNextStartedActivity();
        assertEquals(PracticeActivity.class.getName(), practice.getComponent().getClassName());
        // Practice must receive SignData with the same number of strokes, and clone must open the
        // editor.
        assertEquals(data.strokes.size(), ((SignData) practice.getParcelableExtra("PARAM_INKWORD")).strokes.size());
        activity.findViewById(R.id.sign_clone).performClick();
        assertEquals(EditActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void seekingShowsTheInkUpToThatPoint() {
        SignDetailActivity activity = open(null, designedSign("孙七"));
        SignView view = activity.findViewById(R.id.detail_sign_view);
        SeekBar progress = activity.findViewById(R.id.detail_opacity);
        // Native graphics gives real pixels. At 50 some ink must show and at 100 strictly more, so
        // seeking draws the strokes only up to that point.
        progress.setProgress(50);
        int half = TestViews.pixels(view.getBitmap(), argb -> argb != 0);
        progress.setProgress(100);
        int whole = TestViews.pixels(view.getBitmap(), argb -> argb != 0);
        assertTrue(half > 0 && whole > half);
    }

    @Test
    public void theUrlWinsOverSignData() {
        // When a URL is given, the photo view shows instead of the sign view and the adjust panel
        // is hidden. Practice is handed the URL rather than the data.
        SignDetailActivity activity = open("http://127.0.0.1:1/sign.png", designedSign("李四"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sign_photo_view).getVisibility());
        assertNotEquals(View.VISIBLE, activity.findViewById(R.id.detail_sign_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.adjust_panel).getVisibility());
        activity.findViewById(R.id.sign_practice).performClick();
        assertEquals("http://127.0.0.1:1/sign.png", shadowOf(activity).getNextStartedActivity().getStringExtra("PARAM_URL"));
    }

    @Test
    public void anImageThatFailsToLoadClosesTheWaitingDialog() {
        // The image at this address never loads, and the waiting dialog must still close.
        open("http://127.0.0.1:1/sign.png", null);
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertNotNull(waiting);
        TestServer.await(() -> !waiting.isShowing());
    }
}
