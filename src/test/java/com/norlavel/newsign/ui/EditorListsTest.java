/*
 * Opens EditActivity and works its two pick lists. openAddMenu taps the add button and takes the
 * rows from the latest dialog. openRecent opens the background dialog, jumps its pager to page 2
 * (the recent list) and idles so the fragment commits land. The add-menu test checks the two rows:
 * the first starts DrawActivity and closes the menu, and the second adds a fragment tagged
 * StyleNameDialogFragment_STYLE_NAME. The recent test sees the empty view for a new account, saves
 * ActionEvent.DEFAULT, and checks that tapping its image removes the dialog.
 */
package com.norlavel.newsign.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norlavel.newsign.ui.draw.DrawActivity;
import com.norlavel.newsign.ui.edit.EditActivity;
import com.norlavel.sign.ActionEvent;
import com.norlavel.sign.R;
import com.norlavel.sign.SignHistory;
import com.norlavel.sign.TestLogin;
import com.norlavel.sign.TestViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The editor's pick lists: the add menu (SystemListDialogRecycleView) and the recent backgrounds (SignListFragment). */
@RunWith(RobolectricTestRunner.class)
public class EditorListsTest {

    private static RecyclerView openAddMenu(EditActivity edit) {
        edit.findViewById(R.id.bottom_sign_btn_ll).performClick();
        // The add menu is a plain Dialog rather than a fragment, so it is fetched through
        // ShadowDialog.
        Dialog menu = ShadowDialog.getLatestDialog();
        RecyclerView rows = menu.findViewById(R.id.recycler_view);
        // Laid out so the view holders read by position exist.
        TestViews.layOut(rows);
        return rows;
    }

    @Test
    public void addMenuOffersDrawingOrGeneratingASignature() {
        TestLogin.as("r5-editor-add@example.com");
        EditActivity edit = Robolectric.buildActivity(EditActivity.class).setup().get();
        RecyclerView rows = openAddMenu(edit);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("绘制签名", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(android.R.id.text1)).getText().toString());
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(DrawActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        // The latest dialog is still this menu, and the row tap must have dismissed it.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A second menu is opened, because the first closed on the earlier tap.
        openAddMenu(edit).findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(edit.getSupportFragmentManager().findFragmentByTag("StyleNameDialogFragment_STYLE_NAME"));
    }

    private static DialogFragment openRecent(EditActivity edit) {
        edit.findViewById(R.id.bottom_bg_btn_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment bg = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("EditBgBottomDialogFragment");
        ((ViewPager) bg.getView().findViewById(R.id.viewPager)).setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        return bg;
    }

    @Test
    public void recentBackgroundsListTheHistoryOrShowEmptyAndAPickClosesTheDialog() {
        TestLogin.as("r5-editor-bg@example.com");
        EditActivity edit = Robolectric.buildActivity(EditActivity.class).setup().get();
        DialogFragment empty = openRecent(edit);
        // A new account has no history, so the recent page shows its empty view.
        assertEquals(View.VISIBLE, empty.getView().findViewById(R.id.emptyView).getVisibility());
        // Dismissed and idled, so the next openRecent finds a new dialog that lists the saved
        // entry.
        empty.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        SignHistory.saveSign(edit, ActionEvent.DEFAULT);
        DialogFragment bg = openRecent(edit);
        RecyclerView recent = bg.getView().findViewById(R.id.signListRecordView);
        // The single saved entry gives one row.
        assertEquals(1, recent.getAdapter().getItemCount());
        TestViews.layOut(recent);
        recent.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // isAdded turns false once the pick has dismissed the dialog and the main looper has run.
        assertFalse(bg.isAdded());
    }
}
