/*
 * Robolectric tests for the editor's menus and the drawing screen's menu and image export. The
 * static helpers editor, surface and menu are also used by ArtworkEditTest. editor() seeds the
 * editor with a word through ParamStore and then reports a GL surface size. Menu items are found
 * in the popup window most recently shown by the application. Steps that finish asynchronously or
 * on the GL thread are waited for with TestServer.await.
 */
package com.norlavel.newsign.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavel.newsign.ui.draw.DrawActivity;
import com.norlavel.newsign.ui.edit.EditActivity;
import com.norlavel.sign.BitmapSaver;
import com.norlavel.sign.BrushType;
import com.norlavel.sign.CropRate;
import com.norlavel.sign.EventPoint;
import com.norlavel.sign.InkRenderer;
import com.norlavel.sign.ParamStore;
import com.norlavel.sign.PictureElement;
import com.norlavel.sign.PointGroup;
import com.norlavel.sign.R;
import com.norlavel.sign.SignArtwork;
import com.norlavel.sign.TestLogin;
import com.norlavel.sign.TestServer;
import com.norlavel.sign.TestViews;
import com.norlavel.sign.WordBean;
import com.norlavel.sign.ui.ShareActivity;
import com.norlavel.sign.ui.main.MainActivity;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The artwork editor's "more" menu (save, export image) and bottom menus (ratio, ink, border), and
 * the drawing screen's menu and image export.
 */
@RunWith(RobolectricTestRunner.class)
public class ArtworkMenuTest {

    /** An editor holding a drawn word, with the surface size GL would report to its renderer. */
    static EditActivity editor(Intent intent) {
        WordBean word = new WordBean();
        PointGroup stroke = new PointGroup();
        for (int i = 0; i < 3; i++) {
            // Builds a single horizontal stroke of three points; for example, i = 2 gives the
            // point (50, 30) at time 40.
            stroke.getPoints().add(new EventPoint(10 + 20 * i, 30, i * 20L, i == 0 ? 0 : 2));
        }
        word.addStroke(stroke);
        // The word has to be in ParamStore while the editor is set up. It is removed right
        // afterwards so later editors start without it.
        ParamStore.getInstance().put("PARAM_WORD", word);
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        ParamStore.getInstance().put("PARAM_WORD", null);
        surface(edit, 320, 480);
        return edit;
    }

    /** What GL reports to the editor's renderer on a device: its surface is created, then sized. */
    static void surface(EditActivity edit, int width, int height) {
        // Runs on the GL thread in device order, created before sized, because the presenter's GL
        // work belongs on that thread.
        edit.glView.runOnGlThread(() -> {
            edit.presenter.onSurfaceCreated();
            edit.presenter.onSurfaceChanged(width, height);
        });
    }

    static void menu(View more, int item) {
        more.performClick();
        // The click must show the popup at once, since the item is looked up in the latest popup
        // window's content view.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
    }

    @Test
    public void aSavedArtworkIsListedInTheMineTabAndOpenedFromThereIsOverwritten() {
        TestLogin.as("h8-menu-save@example.com");
        EditActivity edit = editor(null);
        menu(edit.findViewById(R.id.more_iv), R.id.save_ll);
        TestServer.await(edit::isFinishing);
        // Saving closes the editor and shows the success toast.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mine).performClick();
        // The Mine tab loads its list through posted work, so the looper is idled before counting
        // rows.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView works = main.findViewById(R.id.templateList);
        assertEquals(1, works.getAdapter().getItemCount());
        // Without a layout pass the RecyclerView has no view holder at position 0 to click.
        TestViews.layOut(works);
        works.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        // A thumbnail is saved beside the artwork's JSON, named with ".thumb" appended to its
        // path.
        assertTrue(new File(open.getStringExtra("PARAM_JSON_PATH") + ".thumb").exists());
        EditActivity opened = Robolectric.buildActivity(EditActivity.class, open).setup().get();
        SignArtwork artwork = (SignArtwork) opened.presenter;
        // The reopened artwork keeps the three points of the stroke built in editor().
        assertEquals(3, ((PictureElement) artwork.getDrawLayer().getSelected()).getSignInfo().getStrokes().get(0).getPoints().size());
        surface(opened, 320, 480);
        menu(opened.findViewById(R.id.more_iv), R.id.save_ll);
        TestServer.await(opened::isFinishing);
        // Saving the opened artwork writes back to its file, so the template folder still holds
        // exactly one .art file.
        assertEquals(1, BitmapSaver.getTemplateDir(edit).listFiles((dir, name) -> name.endsWith(".art")).length);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aNewArtworkOnPaperIsExportedWithOrWithoutItsBackgroundAndHandedToSharing() throws Exception {
        TestLogin.as("h8-menu-share@example.com");
        EditActivity edit = editor(null);
        // Both export items, with and without the background, are expected to start ShareActivity
        // with an image file that exists.
        for (int item : new int[]{R.id.export_image_ll, R.id.export_image_trans_ll}) {
            menu(edit.findViewById(R.id.more_iv), item);
            // Peeking waits without using up the intent, which getNextStartedActivity then takes.
            TestServer.await(() -> shadowOf(edit).peekNextStartedActivity() != null);
            Intent share = shadowOf(edit).getNextStartedActivity();
            assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
            assertTrue(new File(share.getStringExtra("PARAM_IMG_PATH")).exists());
        }
        // Unlike saving, exporting leaves the editor open.
        assertFalse(edit.isFinishing());
        // The fresh artwork's background: the paper texture (texture/bg_paper.jpeg).
        Bitmap paper = BackgroundTest.background(edit);
        assertEquals(0xFFF2E3C4, paper.getPixel(paper.getWidth() / 2, paper.getHeight() / 2));
    }

    @Test
    public void theDrawingMenuPicksAColourReplaysClearsAndExports() {
        TestLogin.as("h8-menu-draw@example.com");
        DrawActivity.startWithInkParam(Robolectric.buildActivity(EditActivity.class).setup().get(), null, 201);
        DrawActivity draw = Robolectric.buildActivity(DrawActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        View more = draw.findViewById(R.id.more_btn);
        more.performClick();
        assertEquals("导出/完成", ((TextView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.exportTitle)).getText().toString());
        menu(more, R.id.color_ll);
        shadowOf(Looper.getMainLooper()).idle();
        // The colour item opens its bottom dialog through the fragment manager, which appears only
        // after the looper is idled.
        assertNotNull(draw.getSupportFragmentManager().findFragmentByTag("DrawerColorBottomDialogFragment"));

        DrawTest.stroke(draw.findViewById(R.id.main_surfaceview), 50);
        menu(more, R.id.play_ll);
        // Replaying keeps the one drawn stroke visible.
        assertEquals(1, draw.currentElement().getStrokeHistory().visibleStrokes().getStrokes().size());
        menu(more, R.id.save_ll);
        // The drawing menu's save item leaves no visible strokes.
        assertEquals(0, draw.currentElement().getStrokeHistory().visibleStrokes().getStrokes().size());
        menu(more, R.id.edit_ll);
        // With nothing drawn, the export item only shows a toast and the screen stays open.
        assertEquals("没有绘制内容", ShadowToast.getTextOfLatestToast());
        assertFalse(draw.isFinishing());
    }

    @Test
    public void theRatioDialogCropsTheArtworkAndFullScreenIsIgnored() {
        TestLogin.as("h8-menu-crop@example.com");
        EditActivity edit = editor(null);
        // Item 1 is 16:9, as the adapter check confirms. The second pass picks item 5, yet the
        // crop is still expected to be 16:9, so that choice leaves the ratio unchanged.
        for (int item : new int[]{1, 5}) {
            edit.findViewById(R.id.bottom_size_btn_ll).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog ratios = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("16:9", ratios.getListView().getAdapter().getItem(1));
            shadowOf(ratios).clickOnItem(item);
            // The crop reaches the artwork's JSON asynchronously, so it is polled.
            TestServer.await(() -> crop(edit) == CropRate.CROP_16_9);
        }
    }

    @Test
    public void anotherBrushAndStyleVersionAreAppliedToTheTappedWord() {
        TestLogin.as("h8-menu-ink@example.com");
        EditActivity edit = editor(null);
        SignArtwork artwork = (SignArtwork) edit.presenter;
        // What the word's edit handle reports when tapped; the hit test needs GL's geometry.
        artwork.onEdit(artwork.getDrawLayer());
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        TestViews.layOut(choices);
        // Position 1 of the edit choices opens the ink dialog, found afterwards by its fragment
        // tag.
        choices.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog ink = ((DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("InkParamEditDialog")).getDialog();
        RecyclerView brushes = ink.findViewById(R.id.stylelist);
        TestViews.layOut(brushes);
        // Brush position 2 is expected to give BrushType.PENCIL, and version child 1 to give
        // version 1.
        brushes.findViewHolderForAdapterPosition(2).itemView.performClick();
        ((ViewGroup) ink.findViewById(R.id.spinner_writevertion)).getChildAt(1).performClick();
        InkRenderer word = (InkRenderer) artwork.getDrawLayer().getSelected();
        // The new brush is applied asynchronously, so its version is polled before the type is
        // checked.
        TestServer.await(() -> word.getBrush().getVersion() == 1);
        assertEquals(BrushType.PENCIL, word.getBrush().getBrushType());
    }

    @Test
    public void aFreeBorderFramesTheArtworkAndAVipBorderNeedsAPaidAccount() {
        TestLogin.as("h8-menu-border@example.com");
        EditActivity edit = editor(null);
        SignArtwork artwork = (SignArtwork) edit.presenter;
        edit.findViewById(R.id.bottom_border_btn_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment borders = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("EditBorderImageBottomDialogFragment");
        RecyclerView grid = borders.getView().findViewById(R.id.actionView);
        TestViews.layOut(grid);
        grid.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.colorImage).performClick();
        boolean[] drained = {false};
        // This marker task is queued after whatever the border click queued on the GL thread. Once
        // it has run, that work has run too, provided the GL queue runs tasks in order.
        edit.glView.runOnGlThread(() -> drained[0] = true);
        TestServer.await(() -> drained[0]);
        // On this account the border at position 6 is not applied, and the dialog stays open.
        assertNull(artwork.getPaperLayer().getSource());
        assertTrue(borders.isAdded());
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.colorImage).performClick();
        // The border at position 1 is applied asynchronously; afterwards the dialog closes itself.
        TestServer.await(() -> artwork.getPaperLayer().getSource() != null);
        assertEquals("border/border_20.9.png", artwork.getPaperLayer().getSource().getPath());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(borders.isAdded());
    }

    @Test
    public void aDrawingOverAnImageIsSavedToAPngAndHandedBack() {
        TestLogin.as("h8-draw-image@example.com");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment caller = new Fragment();
        // A real added fragment is needed as the caller, and the started activity is recorded on
        // its host.
        host.getSupportFragmentManager().beginTransaction().add(caller, "caller").commitNow();
        DrawActivity.startFromImage(caller, 7);
        DrawActivity draw = Robolectric.buildActivity(DrawActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The surface size GL would report to the presenter.
        draw.glView.runOnGlThread(() -> draw.presenter.onSurfaceChanged(200, 200));
        DrawTest.stroke(draw.findViewById(R.id.main_surfaceview), 50);
        draw.findViewById(R.id.send_btn_iv).performClick();
        TestServer.await(draw::isFinishing);
        // The drawing is handed back with result code 100 and the path of an existing saved file.
        assertEquals(100, shadowOf(draw).getResultCode());
        assertTrue(new File(shadowOf(draw).getResultIntent().getStringExtra("PARAM_PRACTICE_PATH")).exists());
    }

    /**
     * Reads the crop ratio stored in the artwork's JSON. A JSONException becomes an
     * AssertionError, which fails the test and lets the await lambda skip declaring it.
     */
    private static CropRate crop(EditActivity edit) {
        try {
            return CropRate.fromValue(((SignArtwork) edit.presenter).toJson().getInt("CROP_RATE"));
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

}
