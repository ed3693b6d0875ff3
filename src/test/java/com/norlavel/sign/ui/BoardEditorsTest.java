/*
 * Tests the sign board in EditActivity and MultEditActivity: touching sticker layers, the bottom
 * dialogs for stickers, border images, backgrounds and the frame, and the hand chooser. dialog
 * clicks a toolbar button, runs the main looper and returns the DialogFragment by its tag. export
 * waits for the newest StickerView to have bounds, presses save and returns the PARAM_IMG_PATH
 * extra of the activity that save starts. Tests with native graphics decode that file and look for
 * a known pixel colour, so they check what the board actually drew. Several rely on a user from
 * TestLogin and on answers from TestServer.
 */
package com.norlavel.sign.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavel.sign.AccountManager;
import com.norlavel.sign.Border;
import com.norlavel.sign.EditLayer;
import com.norlavel.sign.ImageSelectFragment;
import com.norlavel.sign.Preferences;
import com.norlavel.sign.R;
import com.norlavel.sign.ScreenUtils;
import com.norlavel.sign.SignHistory;
import com.norlavel.sign.SignListFragment;
import com.norlavel.sign.StickerView;
import com.norlavel.sign.TestLogin;
import com.norlavel.sign.TestServer;
import com.norlavel.sign.TestViews;
import com.norlavel.sign.TextEditorDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

import stubs.server.ApiServer;

/** The board's sticker handles and signatures, the sticker, border, border-image and hand dialogs. */
@RunWith(RobolectricTestRunner.class)
public class BoardEditorsTest {

    /**
     * Idling lets the transaction that the click commits run before the lookup by tag.
     */
    private static DialogFragment dialog(EditActivity activity, int button, String tag) {
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void aTextStickerIsScaledAndRotatedEditedOnASecondTapAndDeletedByItsIcons() {
        EditActivity activity = Robolectric.buildActivity(EditActivity.class).setup().get();
        SignBoardTest.addText(activity, "旧字");
        // addText appends the layer, so the last child is the new text sticker.
        EditLayer layer = (EditLayer) activity.signBoard.getChildAt(activity.signBoard.getChildCount() - 1);
        TestViews.layOut(activity.signBoard, 1000, 1000);
        // layer.points is read only after a draw on this scratch canvas. The test takes the
        // handles' current screen positions from it each time scale or rotation has changed.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888));
        layer.draw(canvas);
        // The copy keeps the drag's start fixed while the layer updates points during the touch
        // events.
        float[] corner = layer.points.clone();
        // Dragging the handle at points[4] and points[5] by 42 right and 50 down both grows the
        // layer past 4 times its size and turns it.
        TestViews.touch(activity.signBoard, MotionEvent.ACTION_DOWN, corner[4], corner[5]);
        TestViews.touch(activity.signBoard, MotionEvent.ACTION_MOVE, corner[4] + 42, corner[5] + 50);
        TestViews.touch(activity.signBoard, MotionEvent.ACTION_UP, corner[4] + 42, corner[5] + 50);
        assertTrue(layer.scale > 4f);
        assertNotEquals(0f, layer.totalRotation, 0.01f);

        layer.draw(canvas);
        // Two taps on the point at indices 8 and 9: the second tap opens the text editor holding
        // the layer's current text.
        for (int tap = 0; tap < 2; tap++) {
            TestViews.touch(activity.signBoard, MotionEvent.ACTION_DOWN, layer.points[8], layer.points[9]);
            TestViews.touch(activity.signBoard, MotionEvent.ACTION_UP, layer.points[8], layer.points[9]);
        }
        View editor = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(TextEditorDialogFragment.TAG)).getView();
        EditText text = editor.findViewById(R.id.add_text_edit_text);
        assertEquals("旧字", text.getText().toString());
        text.setText("新字");
        editor.findViewById(R.id.add_text_done_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("新字", layer.getText());

        layer.draw(canvas);
        // Tapping the icon at indices 0 and 1 hides the layer and removes it from the board's
        // selection.
        TestViews.touch(activity.signBoard, MotionEvent.ACTION_DOWN, layer.points[0], layer.points[1]);
        TestViews.touch(activity.signBoard, MotionEvent.ACTION_UP, layer.points[0], layer.points[1]);
        assertEquals(View.GONE, layer.getVisibility());
        assertFalse(activity.signBoard.getSelectedItems().contains(layer));
    }

    /** Waits until the newest layer has its image, saves the board with the save button and returns the shared image. */
    private static String export(EditActivity activity) {
        StickerView layer = (StickerView) activity.signBoard.getChildAt(activity.signBoard.getChildCount() - 1);
        // TestServer.await runs the main looper while the image loads, so whatever the load posts
        // can set bounds.
        TestServer.await(() -> layer.bounds != null);
        activity.findViewById(R.id.btn_anim_3).performClick();
        // peekNextStartedActivity leaves the intent in the queue, so getNextStartedActivity below
        // still returns it.
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity().getStringExtra("PARAM_IMG_PATH");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aDefaultStickerTappedInTheGridIsOnTheBoardAndInItsImage() {
        EditActivity activity = Robolectric.buildActivity(EditActivity.class).setup().get();
        RecyclerView grid = dialog(activity, R.id.btn_anim_10, "EditStickerBottomDialogFragment").getView().findViewById(R.id.rvStickerList);
        TestViews.layOut(grid, 1000, 1000);
        // One album cell at position 0 plus four default stickers.
        assertEquals(1 + 4, grid.getAdapter().getItemCount());
        ImageView cell = (ImageView) grid.getChildAt(1);
        TestServer.await(() -> cell.getDrawable() != null);
        Bitmap sticker = ((BitmapDrawable) cell.getDrawable()).getBitmap();
        // The centre pixel of the first default sticker must not be transparent; the saved image
        // is then searched for that colour.
        int colour = sticker.getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2);
        assertNotEquals(0, colour);
        cell.performClick();
        // The sticker reaches the board asynchronously; the wait ends when the board has one
        // child.
        TestServer.await(() -> activity.signBoard.getChildCount() == 1);
        assertTrue(TestViews.holds(export(activity), colour));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anAlbumImageIsCroppedAndAddedAsASticker() throws IOException {
        EditActivity activity = Robolectric.buildActivity(EditActivity.class).setup().get();
        int before = activity.signBoard.getChildCount();
        DialogFragment stickers = dialog(activity, R.id.btn_anim_10, "EditStickerBottomDialogFragment");
        RecyclerView grid = stickers.getView().findViewById(R.id.rvStickerList);
        TestViews.layOut(grid, 1000, 1000);
        // Cell 0 holds the album button, which starts an ACTION_PICK activity for a result.
        grid.getChildAt(0).findViewById(R.id.album_btn_ll).performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(activity.getCacheDir(), "album.png");
        // A pink circle on a transparent 40 by 40 bitmap supplies the colour 0xFFFF69B4, which is
        // looked for in the saved image.
        Bitmap circle = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        Paint pink = new Paint();
        pink.setColor(0xFFFF69B4);
        new Canvas(circle).drawCircle(20, 20, 18, pink);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            circle.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returning the picked file's URI makes the activity start a crop whose data is that same
        // URI.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Uri.fromFile(photo), crop.getData());
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The crop screen, another app, writes through the app's provider with the grant it gets.
        assertEquals(ContentResolver.SCHEME_CONTENT, output.getScheme());
        assertEquals(output, crop.getClipData().getItemAt(0).getUri());
        assertTrue((crop.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0);
        // The test writes the crop output itself, copying the uncropped picture through the
        // content resolver, before returning the result.
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            Files.copy(photo.toPath(), out);
        }
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().setData(output));
        shadowOf(Looper.getMainLooper()).idle();
        // One more layer on the board and the sticker dialog hidden show that the cropped image
        // became a sticker.
        assertEquals(before + 1, activity.signBoard.getChildCount());
        assertFalse(stickers.isVisible());
        assertTrue(TestViews.holds(export(activity), 0xFFFF69B4));
    }

    /** Whether the pixel is dark, as the pen's ink on the white board. */
    private static boolean inked(Bitmap image, int x, int y) {
        // A red channel under 128 counts as ink; a white board pixel has red 255.
        return Color.red(image.getPixel(x, y)) < 128;
    }

    /** The board editor opened with a signature of two level strokes, six points 60 apart, at y 0 and y 200. */
    private static EditActivity withTwoStrokes() {
        // The resulting JSON is {"strokes":[{"points":[...]},{"points":[...]}]} with x from 0 to
        // 300 in steps of 60. Each etime is x + y * 10, so the second stroke's times (2000 to
        // 2300) follow the first stroke's (0 to 300).
        StringBuilder json = new StringBuilder("{\"strokes\":[");
        for (int y = 0; y <= 200; y += 200) {
            json.append(y == 0 ? "{\"points\":[" : ",{\"points\":[");
            for (int x = 0; x <= 300; x += 60) {
                json.append(x == 0 ? "" : ",").append(String.format("{\"x\":%d,\"y\":%d,\"etime\":%d}", x, y, x + y * 10));
            }
            json.append("]}");
        }
        // Appending "]}" closes the strokes array and the outer object.
        return Robolectric.buildActivity(EditActivity.class, new Intent().putExtra("PARAM_ANIM_SIGN_JSON", json + "]}")).setup().get();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTwoStrokeSignatureIsSavedAsTwoLinesThatAreNotJoined() {
        EditActivity activity = withTwoStrokes();
        Bitmap image = BitmapFactory.decodeFile(export(activity));
        // left and top start at the far edges and right and bottom at 0, so the loop shrinks them
        // to the box around every inked pixel.
        int left = image.getWidth(), top = image.getHeight(), right = 0, bottom = 0;
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                if (inked(image, x, y)) {
                    left = Math.min(left, x);
                    top = Math.min(top, y);
                    right = Math.max(right, x);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        // Between the first two points of each stroke there is ink; the way from the end of the
        // first stroke to the start of the second crosses the middle, where there is none.
        assertTrue(inked(image, left + (right - left) / 10, top + 2));
        assertTrue(inked(image, left + (right - left) / 10, bottom - 2));
        // A line joining the strokes would run from (300, 0) to (0, 200) and pass (150, 100), the
        // centre of the box. The centre being blank shows the strokes are drawn apart.
        assertFalse(inked(image, (left + right) / 2, (top + bottom) / 2));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aStickerChosenInTheMarketOpenedFromTheStickerDialogIsLoadedFromTheServerOntoTheBoard() {
        // A stored user from TestLogin is in place before the market loads its sets from the
        // server.
        TestLogin.as("13900002702");
        EditActivity activity = Robolectric.buildActivity(EditActivity.class).setup().get();
        RecyclerView grid = dialog(activity, R.id.btn_anim_10, "EditStickerBottomDialogFragment").getView().findViewById(R.id.rvStickerList);
        // A 4000-pixel height makes the grid bind position 0, whose view holds the sticker-set
        // button.
        TestViews.layOut(grid, 1000, 4000);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sticker_select_stickerset_tv).performClick();
        // The market is started for a result; the test builds it from that intent and later hands
        // its result back.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;

        StickerSetActivity market = Robolectric.buildActivity(StickerSetActivity.class, started).setup().get();
        // The pager gets an adapter only after the server's answer arrives. It is then laid out so
        // its page binds the set list.
        TestServer.await(() -> market.viewPager.getAdapter() != null);
        TestViews.layOut(market.viewPager);
        RecyclerView sets = market.findViewById(R.id.stickerset_rv);
        TestServer.await(() -> sets.getAdapter().getItemCount() > 0);
        TestViews.layOut(sets);
        sets.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The chosen set's stickers are shown by the fragment in android.R.id.content.
        GridView stickers = market.getSupportFragmentManager().findFragmentById(android.R.id.content).getView().findViewById(R.id.grid_view);
        // The set has four stickers from the server. Item 1 is the second one, set/4/2.png, whose
        // colour ApiServer.imageColour reports.
        TestServer.await(() -> stickers.getAdapter().getCount() == 4);
        stickers.performItemClick(stickers.getAdapter().getView(1, null, stickers), 1, 1);
        // Activities built separately do not pass results to each other here, so the market's
        // result code and intent are delivered to the editor by hand.
        shadowOf(activity).receiveResult(started, shadowOf(market).getResultCode(), shadowOf(market).getResultIntent());

        TestServer.await(() -> activity.signBoard.getChildCount() == 1);
        assertTrue(TestViews.holds(export(activity), ApiServer.imageColour("set/4/2.png")));
    }

    @Test
    public void aFreeBorderIsKeptForTheNextStartAndALockedOneNeedsVip() {
        EditActivity activity = Robolectric.buildActivity(EditActivity.class).setup().get();
        // With no user, the border-image dialog shows "user not logged in" and its list gets no
        // adapter.
        AccountManager.clearUser(activity);
        DialogFragment borders = dialog(activity, R.id.btn_anim_4, "EditBorderImageBottomDialogFragment");
        assertEquals("用户未登录", ShadowToast.getTextOfLatestToast());
        assertNull(((RecyclerView) borders.getView().findViewById(R.id.actionView)).getAdapter());
        borders.dismiss();

        TestLogin.as("13900000073");
        borders = dialog(activity, R.id.btn_anim_4, "EditBorderImageBottomDialogFragment");
        RecyclerView list = borders.getView().findViewById(R.id.actionView);
        // The 20000-pixel height makes positions 2 and 7 both have bound view holders.
        TestViews.layOut(list, 1000, 20000);
        // Position 7 is a locked border: clicking it without VIP stores nothing under
        // SIGN_BOARD_IMAGE_BORDER.
        list.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.colorImage).performClick();
        assertNull(Preferences.getObject(activity, "SIGN_BOARD_IMAGE_BORDER", Border.class));
        // Position 2 is free, so clicking it stores the border that
        // Border.getDefaultBorders().get(2) names.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.colorImage).performClick();
        activity.finish();

        // A new EditActivity after finish shows that the stored choice outlasts the first one.
        EditActivity next = Robolectric.buildActivity(EditActivity.class).setup().get();
        assertEquals(Border.getDefaultBorders().get(2).getResourceName(),
                ((Border) Preferences.getObject(next, "SIGN_BOARD_IMAGE_BORDER", Border.class)).getResourceName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theDefaultOrAPickedBorderIsAtTheEdgeOfTheSavedImage() throws IOException {
        EditActivity activity = Robolectric.buildActivity(EditActivity.class).setup().get();
        TestLogin.as("13900002201");
        SignBoardTest.addText(activity, "边");
        Border border = Border.getDefaultBorders().get(1);
        // Pixel (0, 0) of the border's asset image is the colour the saved image's edge should
        // take once this border is picked.
        int colour = BitmapFactory.decodeStream(activity.getAssets().open(border.getResourceName())).getPixel(0, 0);
        // Before a pick, the default border (Border.DEFAULT, the drawable border_np_139).
        assertEquals(0xFFA0A0A0, BitmapFactory.decodeFile(export(activity)).getPixel(2, 100));

        DialogFragment borders = dialog(activity, R.id.btn_anim_4, "EditBorderImageBottomDialogFragment");
        RecyclerView list = borders.getView().findViewById(R.id.actionView);
        TestViews.layOut(list, 1000, 20000);
        // List position 1 matches Border.getDefaultBorders().get(1), whose asset gave colour
        // above.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.colorImage).performClick();
        // The same point (2, 100), two pixels in from the left edge, changes from the default grey
        // to the picked border's colour.
        assertEquals(colour, BitmapFactory.decodeFile(export(activity)).getPixel(2, 100));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aHandPickedInTheChooserIsDrawnOnTheBoardsSignature() throws IOException {
        EditActivity activity = withTwoStrokes();
        // btn_anim_0 opens the hand chooser as a list in an AlertDialog; row 1 is picked from its
        // three rows.
        activity.findViewById(R.id.btn_anim_0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView hands = ShadowAlertDialog.getLatestAlertDialog().getListView();
        assertEquals(1 + 2, hands.getCount());
        hands.performItemClick(null, 1, 1);
        String name = activity.signBoard.getTemplate().getHandName();
        int colour = BitmapFactory.decodeStream(activity.getAssets().open(name.substring("file:///android_asset/".length()))).getPixel(32, 32);
        TestViews.layOut(activity.signBoard, 720, 720);
        Bitmap board = Bitmap.createBitmap(720, 720, Bitmap.Config.ARGB_8888);
        // The hand image arrives asynchronously, so the board is redrawn on each poll until a
        // pixel of that colour appears, failing after 10 seconds.
        TestServer.await(() -> {
            activity.signBoard.draw(new Canvas(board));
            return TestViews.pixels(board, pixel -> pixel == colour) > 0;
        });
    }

    /**
     * Returns the view of the first child fragment of the given type, or null if the dialog has
     * none.
     */
    private static View page(DialogFragment dialog, Class<?> type) {
        for (androidx.fragment.app.Fragment page : dialog.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return page.getView();
            }
        }
        return null;
    }

    @Test
    public void aTemplateFromTheImagePageBecomesTheBackgroundAndIsListedAsRecent() {
        EditActivity activity = Robolectric.buildActivity(EditActivity.class).setup().get();
        AccountManager.clearUser(activity);
        // Without a user the background dialog shows "user not logged in"; the dialog is dismissed
        // straight away.
        dialog(activity, R.id.btn_anim_7, "EditBgBottomDialogFragment").dismiss();
        assertEquals("用户未登录", ShadowToast.getTextOfLatestToast());

        TestLogin.as("13900000074");
        DialogFragment bg = dialog(activity, R.id.btn_anim_7, "EditBgBottomDialogFragment");
        // The image page loads templates from the server. Clicking the first one makes it the
        // latest SignHistory entry, with a URL under TestServer's base URL, and closes the dialog.
        RecyclerView templates = page(bg, ImageSelectFragment.class).findViewById(R.id.recycler_view);
        TestServer.await(() -> templates.getAdapter().getItemCount() > 0);
        TestViews.layOut(templates, 1000, 4000);
        templates.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TestServer.get().baseUrl() + "pic/img/template/1.png", SignHistory.getLatestSign(activity).getSource());
        assertFalse(bg.isVisible());

        bg = dialog(activity, R.id.btn_anim_7, "EditBgBottomDialogFragment");
        // On reopening, the recent list's empty view is gone, because the chosen template was
        // recorded.
        assertEquals(View.GONE, page(bg, SignListFragment.class).findViewById(R.id.emptyView).getVisibility());
    }

    @Test
    public void theBorderDialogSetsTheColourAndWidthOfTheMultBoardFrame() {
        // The border button opens EditBorderBottomDialogFragment. Picking the second colour and a
        // width of 12 gives the thumb view a non-zero background colour and a spacing of 12 dp
        // converted to pixels.
        MultEditActivity activity = Robolectric.buildActivity(MultEditActivity.class).setup().get();
        activity.findViewById(R.id.btn_border).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("EditBorderBottomDialogFragment")).getView();
        ((ViewGroup) dialog.findViewById(R.id.border_color_rg)).getChildAt(1).performClick();
        ((SeekBar) dialog.findViewById(R.id.border_seekbar)).setProgress(12);
        View thumb = activity.findViewById(R.id.thumb_view);
        assertNotEquals(0, ((ColorDrawable) thumb.getBackground()).getColor());
        assertEquals((int) ScreenUtils.dpToPx(activity, 12), ((com.norlavel.sign.view.TamplateThumbView) thumb).getSpacing());
    }
}
