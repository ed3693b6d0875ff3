/*
 * Tests the multi-signature board in MultEditActivity and the chooser screens that feed it. A
 * board is filled either from an order created through the API and passed as an intent extra, or
 * freely, from recent styles stored in SignHistory plus a typed name. designTwoRecentStyles
 * performs the shared free path: open the style chooser, tick the first two rows, confirm, type a
 * name, submit and confirm. tapAndConfirm works the colour, style and background chooser screens
 * through the fixed child order of their root layout. Stored preferences, the saved image and
 * dialogs are then read back to check the outcome.
 */
package com.norlavel.sign.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlavel.sign.ActionEvent;
import com.norlavel.sign.ApiClientHolder;
import com.norlavel.sign.ItemList2;
import com.norlavel.sign.ColorDotAdapter;
import com.norlavel.sign.GsonHolder;
import com.norlavel.sign.MultiPrefs;
import com.norlavel.sign.R;
import com.norlavel.sign.SignHistory;
import com.norlavel.sign.SignItem;
import com.norlavel.sign.SignOrderLoader;
import com.norlavel.sign.StyleNameDialogFragment;
import com.norlavel.sign.TestLogin;
import com.norlavel.sign.TestServer;
import com.norlavel.sign.TestViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The several-signature board: a layout filled from an order, and free editing by name. */
@RunWith(RobolectricTestRunner.class)
public class MultEditTest {

    @Test
    public void anOrderFillsTheLayoutAndHidesTheNameInput() {
        // Animations off, as in the system setting, so the signatures draw at once.
        ValueAnimator.setDurationScale(0f);
        TestLogin.as("13900000081");
        // toBlocking().first() waits for the API's first answer; the style list "5,103" names two
        // styles, hence two items.
        ItemList2 order = ApiClientHolder.getApi().createMultSign("张三", "5,103", "0", "").toBlocking().first().getData();
        assertEquals(2, order.getItems().size());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultEditActivity.class);
        intent.putExtra("PARAM_MULT_SIGN_ORDER", order);
        MultEditActivity activity = Robolectric.buildActivity(MultEditActivity.class, intent).setup().get();
        // Idling lets the board's posted drawing run before its children are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.board.getChildCount());
        // With an order, the name and styles are fixed, so the name input and submit button are
        // hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.name_input).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.submit).getVisibility());
    }

    @Test
    public void freeEditingWithoutAStyleAsksForOne() {
        MultEditActivity activity = Robolectric.buildActivity(MultEditActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.name_input).getVisibility());
        activity.findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择签名样式", ShadowToast.getTextOfLatestToast());
        // A fragment must be shown, namely the style picker; an empty fragment list yields null
        // and fails the assertion.
        assertNotNull(activity.getSupportFragmentManager().getFragments().isEmpty() ? null : activity.getSupportFragmentManager().getFragments().get(0));
        assertEquals(0, activity.board.getChildCount());
    }

    @Test
    public void stylesPickedWhileCreatingSignaturesAreChosenOnTheBoardAndDesigned() {
        ValueAnimator.setDurationScale(0f);
        TestLogin.as("13900000082");
        EditActivity editor = Robolectric.buildActivity(EditActivity.class).setup().get();
        // Two passes create two signatures with styles 0 and 1; pass 0 waits for one child on the
        // board and pass 1 for two.
        for (int style = 0; style < 2; style++) {
            StyleNameDialogFragment dialog = SignBoardTest.openStyleDialog(editor, "张三", false);
            RecyclerView styles = dialog.getView().findViewById(R.id.item_recycler);
            // Laying out with a 1000 by 2000 size gives the list its row children before
            // getChildAt is called.
            TestViews.layOut(styles, 1000, 2000);
            styles.getChildAt(style).performClick();
            dialog.getView().findViewById(R.id.name_commit_btn).performClick();
            // A local copy is needed because the lambda can only capture an effectively final
            // value.
            int signatures = style + 1;
            TestServer.await(() -> editor.signBoard.getChildCount() == signatures);
        }

        // The two styles just used become recent styles, which the board's chooser lists first.
        MultEditActivity activity = designTwoRecentStyles("李四");
        TestServer.await(() -> activity.board.getChildCount() == 2);
        assertEquals("李四", SignHistory.getLatestSignName(activity));
    }

    @Test
    public void aNameConfirmedInTheStyleNameDialogIsDesignedAgainOnTheBoard() {
        TestLogin.as("13900000083");
        // two recent styles the server does not design: the board's request answers 1011
        for (int id = 998; id <= 999; id++) {
            // Only the id is given; Gson leaves the other fields of SignItem at their defaults.
            SignHistory.saveSignType(RuntimeEnvironment.getApplication(), GsonHolder.get().fromJson("{\"id\":" + id + "}", SignItem.class));
        }
        MultEditActivity activity = designTwoRecentStyles("张三");
        // The board opens this dialog by its tag after the failing design request.
        TestServer.await(() -> activity.getSupportFragmentManager().findFragmentByTag("StyleNameDialogFragment_STYLE_NAME") != null);

        StyleNameDialogFragment dialog = (StyleNameDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("StyleNameDialogFragment_STYLE_NAME");
        RecyclerView styles = dialog.getView().findViewById(R.id.item_recycler);
        // The style list fills after its own load, so rows cannot be tapped until it has items.
        TestServer.await(() -> styles.getAdapter() != null && styles.getAdapter().getItemCount() > 0);
        TestViews.layOut(styles, 1000, 2000);
        styles.getChildAt(0).performClick();
        ((EditText) dialog.getView().findViewById(R.id.name_et)).setText("李四");
        dialog.getView().findViewById(R.id.name_commit_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming writes the new name back both into the board's name input and into the latest
        // dialog's name text.
        assertEquals("李四", ((EditText) activity.findViewById(R.id.name_input)).getText().toString());
        assertEquals("李四", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.name_tv)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTwoStyleDesignIsSavedWholeOnTheBoardsThreeByFourCanvas() {
        ValueAnimator.setDurationScale(0f);
        TestLogin.as("13900002701");
        for (int id : new int[]{103, 5}) {
            // 103 is saved before 5, which puts layout 5 second on the board, the one the
            // lower-half check below relies on.
            SignHistory.saveSignType(RuntimeEnvironment.getApplication(), GsonHolder.get().fromJson("{\"id\":" + id + "}", SignItem.class));
        }
        MultEditActivity activity = designTwoRecentStyles("林雨桐");
        TestServer.await(() -> activity.board.getChildCount() == 2);
        activity.findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 保存图片
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(activity).getNextStartedActivity().getStringExtra("PARAM_IMG_PATH"));
        // Height is four thirds of the width in integer arithmetic; for example, a width of 900
        // gives 1200.
        assertEquals(saved.getWidth() * 4 / 3, saved.getHeight());
        // The second signature (layout 5) is drawn in the lower half.
        Bitmap lower = Bitmap.createBitmap(saved, 0, saved.getHeight() / 2, saved.getWidth(), saved.getHeight() / 2);
        // Counting more than 100 pixels whose red channel is under 0x40 shows that the lower half
        // holds drawn ink rather than being empty.
        assertTrue(TestViews.pixels(lower, pixel -> Color.red(pixel) < 0x40) > 100);
    }

    @Test
    public void theStyleDialogRebuiltAfterARecreationConfirmsTheStoredChoices() {
        Context app = RuntimeEnvironment.getApplication();
        List<SignItem> styles = new ArrayList<>();
        for (int id : new int[]{5, 103}) {
            styles.add(GsonHolder.get().fromJson("{\"id\":" + id + "}", SignItem.class));
            SignHistory.saveSignType(app, styles.get(styles.size() - 1));
        }
        List<ActionEvent> templates = new ArrayList<>();
        templates.add(GsonHolder.get().fromJson("{\"type\":3,\"color\":-65536}", ActionEvent.class));
        // The styles, one template and template ids 1 and 2 are stored before the activity starts,
        // so its style dialog opens with these choices.
        SignOrderLoader.save(app, 2, templates, new ArrayList<>(Arrays.asList(1, 2)), styles);
        ActivityController<MultEditActivity> controller = Robolectric.buildActivity(MultEditActivity.class).setup();
        controller.get().findViewById(R.id.btn_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys and rebuilds the activity, so the confirmed dialog is the rebuilt one,
        // not the first.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No toast means confirming found no choice missing.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(2, SignOrderLoader.getFontList(app).size());
        assertEquals(1, SignOrderLoader.getOrderList(app).size());
        // The stored lists come back unchanged, with two styles, one template and ids 1 and 2.
        assertEquals(Arrays.asList(1, 2), SignOrderLoader.getTemplateIds(app));
    }

    /** Opens the multi-board, chooses its first two recent styles and submits the name, confirmed. */
    private static MultEditActivity designTwoRecentStyles(String name) {
        MultEditActivity activity = Robolectric.buildActivity(MultEditActivity.class).setup().get();
        activity.findViewById(R.id.btn_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog choose = ShadowAlertDialog.getLatestAlertDialog();
        // Rows 0 and 1 are ticked in the multi-choice list before the positive button confirms
        // both.
        choose.getListView().performItemClick(null, 0, 0);
        choose.getListView().performItemClick(null, 1, 1);
        choose.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.name_input)).setText(name);
        activity.findViewById(R.id.submit).performClick();
        // Submitting asks for confirmation in a dialog whose btnOK starts the design.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOK).performClick();
        return activity;
    }

    /** Taps a row of a chooser screen and confirms it; returns the count line. */
    private static String tapAndConfirm(Activity activity, int row) {
        // The chooser's root has three children in fixed order: the count line at 0, the list at 1
        // and the confirm button at 2.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        TestViews.layOut(root.getChildAt(1), 1000, 2000);
        ((RecyclerView) root.getChildAt(1)).getChildAt(row).performClick();
        // The count is read after the tap and before confirming, so it reflects the tap.
        String count = ((TextView) root.getChildAt(0)).getText().toString();
        root.getChildAt(2).performClick();
        return count;
    }

    @Test
    public void chosenColoursStylesAndBackgroundsAreStoredOnConfirm() {
        Context app = RuntimeEnvironment.getApplication();
        ColorMultSelectActivity colours = Robolectric.buildActivity(ColorMultSelectActivity.class).setup().get();
        assertEquals("已选择颜色 1 个", tapAndConfirm(colours, 1));
        // Row 1 is the second default colour, stored as the only chosen colour.
        assertEquals(ColorDotAdapter.defaultColors(app).get(1), MultiPrefs.getSignColors(app).get(0));
        assertEquals(true, colours.isFinishing());

        SignHistory.saveSignType(app, GsonHolder.get().fromJson("{\"id\":5,\"title\":\"草书签\"}", SignItem.class));
        SignHistory.saveSignType(app, GsonHolder.get().fromJson("{\"id\":103,\"title\":\"连笔签\"}", SignItem.class));
        SignStyleMultSelectActivity styles = Robolectric.buildActivity(SignStyleMultSelectActivity.class).setup().get();
        // both are among the default styles, so both start chosen: a tap on 草书签 takes it back
        assertEquals("已选择样式 1 个", tapAndConfirm(styles, 1));
        assertEquals(1, MultiPrefs.getSignStyles(app).size());
        // After the tap removes id 5, only style 103 stays chosen.
        assertEquals(Integer.valueOf(103), MultiPrefs.getSignStyles(app).get(0).getSignId());

        SignHistory.saveSign(app, GsonHolder.get().fromJson("{\"type\":3,\"color\":-65536}", ActionEvent.class));
        // The one stored sign is also set as the chosen background list, so it starts chosen.
        MultiPrefs.setBgList(app, new ArrayList<>(SignHistory.loadSigns(app)));
        BgMultSelectActivity backgrounds = Robolectric.buildActivity(BgMultSelectActivity.class).setup().get();
        // the stored background comes first, chosen already; the recently used one follows it
        assertEquals("已选择背景 2 个", tapAndConfirm(backgrounds, 1));
        assertEquals(2, MultiPrefs.getBgList(app).size());
    }
}
