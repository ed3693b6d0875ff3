/*
 * Drives the background screens under Robolectric and checks the outcome by reading pixels. The
 * first test runs V5BgActivity on its own, waits for the server's list to fill, and checks that
 * tapping a row finishes it with RESULT_OK and a PARAM_V5_BG extra. The editor tests open
 * EditActivity and give it a 720 by 1280 surface through ArtworkMenuTest. They then pick
 * backgrounds through pick or the series screen. Both routes end in drawn, which waits for one GL
 * task to run and then calls background. background reads the private bitmap of the presenter's
 * background layer by reflection.
 */
package com.norlavel.newsign.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norlavel.newsign.ui.bg_dialog.V5BgActivity;
import com.norlavel.newsign.ui.edit.EditActivity;
import com.norlavel.sign.ActionEvent;
import com.norlavel.sign.ImageLayer;
import com.norlavel.sign.ImageSelectFragment;
import com.norlavel.sign.R;
import com.norlavel.sign.SignArtwork;
import com.norlavel.sign.SignHistory;
import com.norlavel.sign.TestLogin;
import com.norlavel.sign.TestServer;
import com.norlavel.sign.TestViews;
import com.norlavel.sign.ui.BgSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.lang.reflect.Field;

import stubs.server.ApiServer;

/**
 * The background page: a template picked from the server's list goes back to the editor; the
 * editor's background dialog draws a picked gradient, colour, template image or series background,
 * and the artwork on it is exported.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {

    @Test
    public void aPickedBackgroundIsHandedBack() {
        // Each test logs in with its own account, so history saved in one test is not listed in
        // another.
        TestLogin.as("13800000086");
        V5BgActivity activity = Robolectric.buildActivity(V5BgActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The list fills only after the server answers, so the first child is awaited before it is
        // clicked.
        TestServer.await(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        // A row tap both sets the result and finishes, so the caller receives the picked
        // background under PARAM_V5_BG.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertNotNull(shadowOf(activity).getResultIntent().getParcelableExtra("PARAM_V5_BG"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aGradientAColourAndATemplateImagePickedInTheEditorAreDrawnAsItsBackgroundAndExported() throws Exception {
        TestLogin.as("13800000089");
        // A colour background used before, which the dialog's recent page lists.
        ActionEvent colour = new ActionEvent();
        colour.setType(3);
        colour.setColor(0xFF2E7D32);
        // Saved before the editor starts, so the recent page (tab 2) has this entry as its first
        // row when pick(edit, 2) taps it.
        SignHistory.saveSign(RuntimeEnvironment.getApplication(), colour);
        EditActivity edit = Robolectric.buildActivity(EditActivity.class).setup().get();
        TestViews.layOut(edit.getWindow().getDecorView());
        // The surface is set before any pick; every bitmap read below comes from the editor's
        // background layer after this.
        ArtworkMenuTest.surface(edit, 720, 1280);

        // Colour page, first preset (#ABDCFF to #0396FF from the top-left to the bottom-right corner).
        Bitmap gradient = pick(edit, 1);
        // The gradient runs from corner to corner, so the first pixel holds the start colour
        // exactly and the last pixel the end colour.
        assertEquals(0xFFABDCFF, gradient.getPixel(0, 0));
        assertEquals(0xFF0396FF, gradient.getPixel(gradient.getWidth() - 1, gradient.getHeight() - 1));
        // Page 2 is the recent list, whose first row is the colour saved above, so both corners
        // must hold that one colour.
        Bitmap plain = pick(edit, 2);
        assertEquals(0xFF2E7D32, plain.getPixel(0, 0));
        assertEquals(0xFF2E7D32, plain.getPixel(plain.getWidth() - 1, plain.getHeight() - 1));
        // The GL thread draws the artwork with that background into the exported image.
        ArtworkMenuTest.menu(edit.findViewById(R.id.more_iv), R.id.export_image_ll);
        // Export ends by starting another activity; peeking leaves it queued, so
        // getNextStartedActivity below still returns it.
        TestServer.await(() -> shadowOf(edit).peekNextStartedActivity() != null);
        // PARAM_IMG_PATH names the file the export wrote; the test only requires that it exists.
        assertTrue(new File(shadowOf(edit).getNextStartedActivity().getStringExtra("PARAM_IMG_PATH")).exists());
        // Page 0 is the template list; picking after the export shows the background can still
        // change once an image has been exported.
        Bitmap image = pick(edit, 0);
        // The first template's image, which the server replacement serves.
        assertEquals(ApiServer.imageColour("template/1.png"), image.getPixel(image.getWidth() / 2, image.getHeight() / 2));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aBackgroundChosenInTheSeriesOpenedFromTheImagePageIsDrawnAsTheEditorsBackground() throws Exception {
        TestLogin.as("13800002703");
        EditActivity edit = Robolectric.buildActivity(EditActivity.class).setup().get();
        TestViews.layOut(edit.getWindow().getDecorView());
        ArtworkMenuTest.surface(edit, 720, 1280);
        // Opens the same background dialog that pick uses, but this test goes to the series screen
        // instead of tapping a row.
        edit.findViewById(R.id.bottom_bg_btn_ll).performClick();
        // Idling lets the dialog's fragment transaction commit, so findFragmentByTag can find it.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("EditBgBottomDialogFragment");
        // Only the ImageSelectFragment page has the series link, so the loop taps it on that page
        // alone.
        for (Fragment page : dialog.getChildFragmentManager().getFragments()) {
            if (page instanceof ImageSelectFragment) {
                page.getView().findViewById(R.id.bg_select_bgset_tv).performClick();
            }
        }
        // The tap starts the series screen for a result; this same intent builds it below and
        // routes its result back.
        Intent started = shadowOf(edit).getNextStartedActivityForResult().intent;

        BgSetActivity series = Robolectric.buildActivity(BgSetActivity.class, started).setup().get();
        ViewPager pages = series.findViewById(R.id.viewPager);
        // The pager gets its adapter only after the server's series list arrives.
        TestServer.await(() -> pages.getAdapter() != null);
        TestViews.layOut(pages);
        // instantiateItem(pages, 0) returns the fragment of the first series, whose grid holds
        // that series' backgrounds.
        RecyclerView grid = ((Fragment) pages.getAdapter().instantiateItem(pages, 0)).getView().findViewById(R.id.recyclerView);
        // The test waits for exactly two entries, so that position 1 below is the second one,
        // article/2.png.
        TestServer.await(() -> grid.getAdapter().getItemCount() == 2);
        TestViews.layOut(grid);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Robolectric does not pass results between activities by itself, so the series screen's
        // code and intent are fed to the editor for the intent it started.
        shadowOf(edit).receiveResult(started, shadowOf(series).getResultCode(), shadowOf(series).getResultIntent());

        Bitmap image = drawn(edit);
        assertEquals(ApiServer.imageColour("article/2.png"), image.getPixel(image.getWidth() / 2, image.getHeight() / 2));
    }

    /**
     * Opens the editor's background dialog, taps the page's tab and its first row, and gives the
     * background bitmap once a GL task queued after the pick has run.
     */
    private static Bitmap pick(EditActivity edit, int page) throws Exception {
        // Each call opens the dialog afresh, so pick can be called again after an earlier pick has
        // closed it.
        edit.findViewById(R.id.bottom_bg_btn_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("EditBgBottomDialogFragment");
        ((TabLayout) dialog.getView().findViewById(R.id.tabLayout)).getTabAt(page).view.performClick();
        // Idling after the tab tap lets the pager switch pages before the pages are searched.
        shadowOf(Looper.getMainLooper()).idle();
        // The shown page is taken to be the fragment whose menu is visible. If several are, the
        // last one wins; if none is, shown stays null.
        Fragment shown = null;
        for (Fragment f : dialog.getChildFragmentManager().getFragments()) {
            shown = f.isMenuVisible() ? f : shown;
        }
        // The recent page (2) keeps its rows in signListRecordView; the other pages use
        // recycler_view.
        RecyclerView list = shown.getView().findViewById(page == 2 ? R.id.signListRecordView : R.id.recycler_view);
        TestServer.await(() -> list.getAdapter().getItemCount() > 0);
        // findViewHolderForAdapterPosition returns null for rows that have not been laid out, so
        // the list is laid out first.
        TestViews.layOut(list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // A recent background takes the tap on its image.
        (page == 2 ? row.findViewById(R.id.imageView) : row).performClick();
        return drawn(edit);
    }

    /** The background bitmap, once a GL task queued after a pick has run. */
    private static Bitmap drawn(EditActivity edit) throws Exception {
        // A one-element array lets the lambda set the flag from the GL thread, since captured
        // locals must be effectively final.
        boolean[] ran = {false};
        // The no-op is queued after whatever the pick queued, so once it has run, the earlier GL
        // work has had its turn.
        edit.glView.runOnGlThread(() -> ran[0] = true);
        TestServer.await(() -> ran[0]);
        return background(edit);
    }

    /** The bitmap that the editor's background layer holds. */
    static Bitmap background(EditActivity edit) throws Exception {
        // The field is found by its name "bitmap"; renaming it in ImageLayer makes this throw
        // NoSuchFieldException.
        Field bitmap = ImageLayer.class.getDeclaredField("bitmap");
        bitmap.setAccessible(true);
        // The presenter is cast to SignArtwork, and the field is read from the layer that
        // getBackground returns.
        return (Bitmap) bitmap.get(((SignArtwork) edit.presenter).getBackground());
    }
}
