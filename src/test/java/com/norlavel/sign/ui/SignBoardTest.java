/*
 * Tests the sign-board editor by clicking its toolbar buttons and driving the dialogs they open.
 * The helpers openStyleDialog and addText each click a button, idle the main looper so the dialog
 * fragment is attached, and then fill in its views. Adding a signature needs a logged-in user and
 * a server round trip. Saving writes the board image in the background and then opens the share
 * screen. The rate, template and background choices must survive into a new EditActivity.
 */
package com.norlavel.sign.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.norlavel.sign.AccountManager;
import com.norlavel.sign.R;
import com.norlavel.sign.SignHistory;
import com.norlavel.sign.StyleNameDialogFragment;
import com.norlavel.sign.TestLogin;
import com.norlavel.sign.TestServer;
import com.norlavel.sign.TextEditorDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The single sign-board editor: signatures from the server, board settings, save and exit. */
@RunWith(RobolectricTestRunner.class)
public class SignBoardTest {

    /** Opens the style-name dialog, waits for its style list, and picks the first style when asked. */
    static StyleNameDialogFragment openStyleDialog(EditActivity activity, String name, boolean pickStyle) {
        // The click only queues the dialog transaction. Idling the looper commits it, so the
        // fragment can then be found by its tag.
        activity.findViewById(R.id.btn_anim_6).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StyleNameDialogFragment dialog = (StyleNameDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("StyleNameDialogFragment_STYLE_NAME");
        RecyclerView styles = dialog.getView().findViewById(R.id.item_recycler);
        // The style list fills from the server after the dialog opens. The name is set and a style
        // picked only once the list has items.
        TestServer.await(() -> styles.getAdapter() != null && styles.getAdapter().getItemCount() > 0);
        ((EditText) dialog.getView().findViewById(R.id.name_et)).setText(name);
        if (pickStyle) {
            // RecyclerView creates no item views until it is measured and laid out. A 1000 by 2000
            // pass is forced so the first style item exists to be clicked.
            styles.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            styles.layout(0, 0, 1000, 2000);
            styles.getChildAt(0).performClick();
        }
        return dialog;
    }

    @Test
    public void aPickedSignatureIsAddedAndTheSavedBoardOpensTheShareScreen() {
        // Animations off, as in the system setting, so the signature draws at once.
        ValueAnimator.setDurationScale(0f);
        EditActivity activity = Robolectric.buildActivity(EditActivity.class).setup().get();
        TestLogin.as("13900000071");
        // The child count taken before adding shows whether a new signature view arrived. The
        // added view must be the only selected item, and its name must be recorded as the latest
        // signature name.
        int before = activity.signBoard.getChildCount();
        StyleNameDialogFragment dialog = openStyleDialog(activity, "张三", true);
        dialog.getView().findViewById(R.id.name_commit_btn).performClick();
        TestServer.await(() -> activity.signBoard.getChildCount() > before);
        assertEquals(1, activity.signBoard.getSelectedItems().size());
        assertEquals("张三", SignHistory.getLatestSignName(activity));

        // btn_anim_3 saves the board in the background. The share intent must carry the path of a
        // non-empty file.
        activity.findViewById(R.id.btn_anim_3).performClick();
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertTrue(new File(share.getStringExtra("PARAM_IMG_PATH")).length() > 0);
    }

    @Test
    public void emptyNameMissingStyleUndesignableNameAndLoggedOutUserAddNothing() {
        EditActivity activity = Robolectric.buildActivity(EditActivity.class).setup().get();
        TestLogin.as("13900000072");
        int before = activity.signBoard.getChildCount();
        // Four rejected cases in turn. An empty name and a missing style are refused at once with
        // toasts. A name the server cannot design comes back as a toast after the request. A
        // cleared user is sent to FirstActivity. In every case the board's child count stays
        // unchanged.
        StyleNameDialogFragment dialog = openStyleDialog(activity, "", true);
        dialog.getView().findViewById(R.id.name_commit_btn).performClick();
        assertEquals("请输入名字", ShadowToast.getTextOfLatestToast());
        // Each dialog is dismissed so that the next openStyleDialog call does not pick up this one
        // under the same tag.
        dialog.dismiss();
        dialog = openStyleDialog(activity, "李四", false);
        dialog.getView().findViewById(R.id.name_commit_btn).performClick();
        assertEquals("请选择签名样式", ShadowToast.getTextOfLatestToast());
        dialog.dismiss();

        // Clearing the toasts lets the wait below react only to the server's answer.
        ShadowToast.reset();
        dialog = openStyleDialog(activity, "abc123", true);
        dialog.getView().findViewById(R.id.name_commit_btn).performClick();
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("该名字无法用此风格设计，请换一个", ShadowToast.getTextOfLatestToast());
        assertEquals(before, activity.signBoard.getChildCount());

        AccountManager.clearUser(activity);
        dialog = openStyleDialog(activity, "王五", true);
        dialog.getView().findViewById(R.id.name_commit_btn).performClick();
        assertEquals("用户未登录", ShadowToast.getTextOfLatestToast());
        // With no saved user the editor starts FirstActivity and adds nothing to the board.
        assertEquals(FirstActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(before, activity.signBoard.getChildCount());
    }

    @Test
    public void rateTemplateAndBackgroundAreKeptForTheNextStart() {
        EditActivity activity = Robolectric.buildActivity(EditActivity.class).setup().get();
        // btn_anim_8 opens a list of rates, and choosing item 1 must set the board's rate to 2.
        activity.findViewById(R.id.btn_anim_8).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog rates = ShadowAlertDialog.getLatestAlertDialog();
        rates.getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.signBoard.getRate());

        // btn_anim_0 opens a template list, and item 0 is chosen. The next editor reads it back
        // with an empty hand name.
        activity.findViewById(R.id.btn_anim_0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();

        // btn_anim_7 opens the background sheet. Its list is laid out by hand so that the first
        // gradient item exists to be clicked.
        activity.findViewById(R.id.btn_anim_7).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment bg = (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("EditBgBottomDialogFragment");
        RecyclerView gradients = bg.getView().findViewById(R.id.recycler_view);
        gradients.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        gradients.layout(0, 0, 1000, 2000);
        gradients.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.finish();

        // A brand-new editor must read back rate 2, a template, and a latest sign of type 2. This
        // shows the choices outlive the finished activity.
        EditActivity next = Robolectric.buildActivity(EditActivity.class).setup().get();
        assertEquals(2, next.signBoard.getRate());
        assertNotNull(next.signBoard.getTemplate());
        assertEquals("", next.signBoard.getTemplate().getHandName());
        assertEquals(2, SignHistory.getLatestSign(next).getType());
    }

    /** Types text into the board's text editor and confirms it. */
    static void addText(EditActivity activity, String text) {
        // btn_anim_5 opens the text editor under TextEditorDialogFragment.TAG. Idling after the
        // done click lets the board take the text before the caller checks it.
        activity.findViewById(R.id.btn_anim_5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment editor = (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(TextEditorDialogFragment.TAG);
        ((EditText) editor.getView().findViewById(R.id.add_text_edit_text)).setText(text);
        editor.getView().findViewById(R.id.add_text_done_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deepLinkOpensTheEditorAndBackAsksBeforeLeavingAChangedBoard() {
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("kusign://app/edit"))).setup().get();
        assertEquals(EditActivity.class.getName(), shadowOf(index).getNextStartedActivity().getComponent().getClassName());

        EditActivity untouched = Robolectric.buildActivity(EditActivity.class).setup().get();
        // An untouched board leaves on back without asking.
        untouched.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(untouched.isFinishing());

        EditActivity activity = Robolectric.buildActivity(EditActivity.class).setup().get();
        // Confirming empty text must not count as a change. Real text does count, so back then
        // asks before leaving.
        addText(activity, "");
        assertFalse(activity.signBoard.hasChanges());
        addText(activity, "你好");
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("当前画板已修改，是否退出？", shadowOf(ask).getTitle().toString());
        // The negative button keeps the editor open. On a second back press, the positive button
        // finishes it once the looper has run.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theBackButtonAsksBeforeLeavingAChangedBoard() {
        EditActivity activity = Robolectric.buildActivity(EditActivity.class).setup().get();
        addText(activity, "你好");
        // For a changed board, the on-screen back button shows the same question as the back key.
        activity.findViewById(R.id.btn_back).performClick();
        assertFalse(activity.isFinishing());
        assertEquals("当前画板已修改，是否退出？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void aFailedSaveOpensNothingAndASecondTrySucceeds() throws Exception {
        EditActivity activity = Robolectric.buildActivity(EditActivity.class).setup().get();
        // Any old save entry is deleted and replaced by a plain file named save in the external
        // files dir. With it there, the first save must end with saving false and start nothing.
        // After the file is removed, a second save must open the share screen.
        File blocker = new File(activity.getExternalFilesDir(null), "save");
        com.norlavel.sign.BitmapSaver.delete(blocker);
        assertTrue(blocker.createNewFile());
        activity.findViewById(R.id.btn_anim_3).performClick();
        TestServer.await(() -> !activity.saving);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        assertTrue(blocker.delete());
        activity.findViewById(R.id.btn_anim_3).performClick();
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ShareActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
