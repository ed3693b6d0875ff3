/*
 * Robolectric tests that drive EditActivity and DrawActivity through their own views and intents.
 * Server-backed steps are waited for with TestServer.await, and each test signs in with TestLogin
 * first. The word shared through ParamStore and FileProvider's root cache are reset before every
 * test. addDrawnWord chains the two screens: it draws on DrawActivity, then hands the result back
 * to the editor by hand.
 */
package com.norlavel.newsign.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavel.newsign.ui.draw.DrawActivity;
import com.norlavel.newsign.ui.edit.EditActivity;
import com.norlavel.sign.BitmapSaver;
import com.norlavel.sign.ParamStore;
import com.norlavel.sign.PictureElement;
import com.norlavel.sign.R;
import com.norlavel.sign.SignArtwork;
import com.norlavel.sign.StyleNameDialogFragment;
import com.norlavel.sign.TestLogin;
import com.norlavel.sign.TestServer;
import com.norlavel.sign.TestViews;
import com.norlavel.sign.TextStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

/** The artwork editor: new or loaded artwork, a drawn word sign and a signature from a style. */
@RunWith(RobolectricTestRunner.class)
public class ArtworkEditTest {

    /** A word handed on by another screen's test stays in ParamStore; an editor starts without one. */
    @Before
    public void clearHandedOnWord() throws Exception {
        ParamStore.getInstance().put("PARAM_WORD", null);
        // FileProvider keeps the roots of the first test's data folders; each test has new ones.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so access has to be opened; get(null) reads the static
        // value.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    private static SignArtwork artwork(EditActivity activity) {
        // Returns null when the editor failed to load its artwork, as the unreadable-JSON test
        // relies on.
        return (SignArtwork) activity.presenter;
    }

    /** Draws one stroke on the drawing screen and sends it back: the artwork holds it as a word. */
    private static void addDrawnWord(EditActivity edit) {
        // The drawing screen is built from the intent the editor recorded, so it gets exactly the
        // extras the editor sent.
        DrawActivity.startWithInkParam(edit, null, 201);
        DrawActivity draw = Robolectric.buildActivity(DrawActivity.class, shadowOf(edit).getNextStartedActivity()).setup().get();
        DrawTest.stroke(draw.findViewById(R.id.main_surfaceview), 60);
        draw.findViewById(R.id.send_btn_iv).performClick();
        // Finishing happens some time after the click, so it is waited for rather than asserted at
        // once.
        TestServer.await(draw::isFinishing);
        // Robolectric does not pass results between separately built activities, so the test
        // delivers result code 100 with no data. That is the code the drawing screen returns, as
        // aDrawingOverAnImageIsSavedToAPngAndHandedBack asserts.
        shadowOf(edit).receiveResult(new Intent(edit, DrawActivity.class), 100, null);
        // The draw layer appears asynchronously, so its presence is polled before the stroke count
        // is checked.
        TestServer.await(() -> artwork(edit).hasDrawLayer());
        assertEquals(1, ((PictureElement) artwork(edit).getDrawLayer().getSelected()).getSignInfo().getStrokes().size());
    }

    @Test
    public void aDrawnWordIsAddedAndTheArtworkOpensAgainFromItsJson() throws Exception {
        TestLogin.as("13800000083");
        EditActivity edit = Robolectric.buildActivity(EditActivity.class).setup().get();
        // A fresh editor with no word hides the video export. The reopened artwork holds the drawn
        // word, and its export is expected to be visible.
        assertEquals(View.GONE, edit.findViewById(R.id.export_video_ll).getVisibility());
        addDrawnWord(edit);

        // Written into the app's files folder, which each test gets fresh.
        File json = new File(RuntimeEnvironment.getApplication().getFilesDir(), "word.art");
        TextStore.write(json, artwork(edit).toJson().toString());
        EditActivity.startWithJsonPath(edit, json.getAbsolutePath(), false);
        // Taking the next started activity also removes it from the shadow's queue.
        Intent open = shadowOf(edit).getNextStartedActivity();
        EditActivity reopened = Robolectric.buildActivity(EditActivity.class, open).setup().get();
        assertTrue(artwork(reopened).hasDrawLayer());
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.export_video_ll).getVisibility());
    }

    @Test
    public void aWordDrawnIntoALaidOutEditorIsInTheArtworkAndIsSaved() {
        TestLogin.as("13800000087");
        EditActivity edit = Robolectric.buildActivity(EditActivity.class).setup().get();
        // The layout pass runs before the surface size is reported and before the word is drawn.
        TestViews.layOut(edit.getWindow().getDecorView());
        // The size GL reports for the laid-out surface.
        ArtworkMenuTest.surface(edit, 720, 1280);
        addDrawnWord(edit);

        ArtworkMenuTest.menu(edit.findViewById(R.id.more_iv), R.id.save_ll);
        TestServer.await(edit::isFinishing);
        // Exactly one .art file in the template folder means the save wrote the artwork once.
        assertEquals(1, BitmapSaver.getTemplateDir(edit).listFiles((dir, name) -> name.endsWith(".art")).length);
    }

    @Test
    public void aJsonThatCannotBeReadClosesTheEditorWithoutArtwork() {
        File bad = new File(RuntimeEnvironment.getApplication().getFilesDir(), "bad.art");
        // Text that is not an artwork's JSON, so loading it must fail.
        TextStore.write(bad, "not an artwork");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        EditActivity.startWithJsonPath(caller, bad.getAbsolutePath(), true);
        Intent open = shadowOf(caller).getNextStartedActivity();
        ActivityController<EditActivity> edit = Robolectric.buildActivity(EditActivity.class, open).setup();
        // A failed load leaves the editor with no presenter.
        assertNull(edit.get().presenter);
        // The editor closes, and closing it needs no artwork.
        assertTrue(edit.get().isFinishing());
        // Destroying runs the closing path with that null presenter, which must not fail.
        edit.destroy();
    }

    @Test
    public void aSignatureChosenByStyleAndNameIsAddedFromTheServer() {
        TestLogin.as("13800000084");
        EditActivity edit = Robolectric.buildActivity(EditActivity.class).setup().get();
        StyleNameDialogFragment dialog = StyleNameDialogFragment.newInstance();
        dialog.show(edit.getSupportFragmentManager(), "StyleNameDialogFragment_STYLE_NAME");
        // Idling the main looper lets the dialog create its view before the name field is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) dialog.getView().findViewById(R.id.name_et)).setText("Lin");
        // Rows come from the server after the name is set, so the test waits until firstRow finds
        // one.
        TestServer.await(() -> firstRow(dialog.getView()) != null);
        firstRow(dialog.getView()).performClick();
        dialog.getView().findViewById(R.id.name_commit_btn).performClick();
        // The signature fetched from the server is added to the artwork's children asynchronously,
        // so the child count is polled.
        TestServer.await(() -> artwork(edit).getChildren().size() > 3);
        // Committing a name closes the dialog by itself.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void aVideoExportCanBeCancelledOrIsMadeAndShared() {
        TestLogin.as("13800000085");
        // The shared editor helper puts a word in the artwork, which is why the export button is
        // visible here.
        EditActivity edit = ArtworkMenuTest.editor(null);
        View export = edit.findViewById(R.id.export_video_ll);
        assertEquals(View.VISIBLE, export.getVisibility());

        export.performClick();
        Dialog options = ShadowDialog.getLatestDialog();
        // Confirming the first options dialog closes it without starting an export, so no progress
        // fragment exists.
        options.findViewById(R.id.confirm_view).performClick();
        assertFalse(options.isShowing());
        assertNull(edit.getSupportFragmentManager().findFragmentByTag("ProgressDialogFragment"));

        export.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ViewGroup) dialog.findViewById(R.id.share_group)).getChildAt(3).performClick();
        dialog.findViewById(R.id.export_view).performClick();
        // Sharing goes through a chooser, so the send intent is read from the started intent's
        // EXTRA_INTENT extra.
        TestServer.await(() -> shadowOf(edit).peekNextStartedActivity() != null);
        Intent send = shadowOf(edit).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("video.mp4"));
        // The video file must exist in the video folder and be non-empty.
        assertTrue(new File(BitmapSaver.getVideoDir(edit), "video.mp4").length() > 0);
        // After a successful export the progress fragment has been removed again.
        assertNull(edit.getSupportFragmentManager().findFragmentByTag("ProgressDialogFragment"));
    }

    @Test
    public void aVideoExportWhoseFramesCannotBeReadIsNotShared() throws Exception {
        TestLogin.as("13800000088");
        EditActivity edit = ArtworkMenuTest.editor(null);
        // A plain file where the export keeps its frames: none is written, so ffmpeg reads none.
        assertTrue(new File(BitmapSaver.getVideoDir(edit), "video.mp4_frames").createNewFile());
        edit.findViewById(R.id.export_video_ll).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ViewGroup) dialog.findViewById(R.id.share_group)).getChildAt(3).performClick();
        dialog.findViewById(R.id.export_view).performClick();
        // The export's progress dialog has been shown and closed again.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != dialog && !ShadowDialog.getLatestDialog().isShowing());
        // With no readable frames, nothing is handed to sharing.
        assertNull(shadowOf(edit).getNextStartedActivity());
    }

    /**
     * Searches depth first for the first RecyclerView and returns its first child. It returns null
     * while that list is still empty, so the caller's await keeps polling, and also when no
     * RecyclerView exists at all.
     */
    private static View firstRow(View root) {
        if (root instanceof RecyclerView) {
            return ((RecyclerView) root).getChildCount() > 0 ? ((RecyclerView) root).getChildAt(0) : null;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = firstRow(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
