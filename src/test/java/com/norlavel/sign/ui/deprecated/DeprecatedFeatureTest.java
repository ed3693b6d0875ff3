/*
 * Robolectric tests for the older feature list. They tap rows of its RecyclerView and check which
 * activity or dialog each row opens. They then drive the several-names dialog. A name with the
 * first style starts the signature detail with an ink-word parcel and removes the dialog. An empty
 * name, or a logged-out user, gives a toast; the logged-out case also starts the first screen.
 * Each test logs in its own account through TestLogin and builds a fresh activity.
 */
package com.norlavel.sign.ui.deprecated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.norlavel.sign.NameDialogFragment;
import com.norlavel.sign.R;
import com.norlavel.sign.TestLogin;
import com.norlavel.sign.TestServer;
import com.norlavel.sign.TestViews;
import com.norlavel.sign.imagepicker.ImageSelectorActivity;
import com.norlavel.sign.ui.CoinLogActivity;
import com.norlavel.sign.ui.FirstActivity;
import com.norlavel.sign.ui.MultEditActivity;
import com.norlavel.sign.ui.SignDetailActivity;
import com.norlavel.sign.ui.SignOrderListActivity;
import com.norlavel.sign.ui.UserCoinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The older features list: each entry leads to its screen; the several-names dialog signs through SignRequester. */
@RunWith(RobolectricTestRunner.class)
public class DeprecatedFeatureTest {

    /**
     * Lays out the list first, because a RecyclerView has no view holders until layout and
     * findViewHolderForAdapterPosition would return null. Idling the main looper afterwards runs
     * the work the click posted before the caller asserts.
     */
    private static void tap(DeprecatedFeatureActivity a, int row) {
        RecyclerView list = a.findViewById(R.id.feature_list);
        TestViews.layOut(list);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachEntryLeadsToItsScreen() {
        TestLogin.as("r5-features@example.com");
        DeprecatedFeatureActivity a = Robolectric.buildActivity(DeprecatedFeatureActivity.class).setup().get();
        // Pairs each row index with the activity it must start; row 1 opens a dialog and row 2 the
        // image picker, so both are checked separately below.
        Object[][] rows = {{0, MultEditActivity.class.getName()}, {3, CoinLogActivity.class.getName()},
                {4, SignOrderListActivity.class.getName()}, {5, UserCoinActivity.class.getName()}};
        for (Object[] row : rows) {
            tap(a, (Integer) row[0]);
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the start caused by its own tap.
            assertEquals(row[1], shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        // Registers an external storage directory with Robolectric's environment before the
        // image-picker row is tapped.
        ShadowEnvironment.addExternalDir("sdcard");
        tap(a, 2);
        assertEquals(ImageSelectorActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        tap(a, 1);
        // Row 1 starts no activity; it adds the dialog fragment under this tag.
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag("StyleMultNameDialogFragment_STYLE_NAME"));
    }

    /** Opens the several-names dialog, waits for the styles and picks the first. */
    private static NameDialogFragment openNameDialog(DeprecatedFeatureActivity a, String name) {
        tap(a, 1);
        NameDialogFragment dialog = (NameDialogFragment) a.getSupportFragmentManager()
                .findFragmentByTag("StyleMultNameDialogFragment_STYLE_NAME");
        RecyclerView styles = dialog.getView().findViewById(R.id.item_recycler);
        // The style list fills asynchronously, so the test waits for at least one item before
        // laying out and clicking position 0.
        TestServer.await(() -> styles.getAdapter().getItemCount() > 0);
        TestViews.layOut(styles);
        styles.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((EditText) dialog.getView().findViewById(R.id.name_et)).setText(name);
        return dialog;
    }

    @Test
    public void nameDialogSignsThroughTheRequesterAndOpensTheSignature() {
        TestLogin.as("r5-names@example.com");
        DeprecatedFeatureActivity a = Robolectric.buildActivity(DeprecatedFeatureActivity.class).setup().get();
        NameDialogFragment dialog = openNameDialog(a, "张三");
        dialog.getView().findViewById(R.id.name_commit_btn).performClick();
        // peekNextStartedActivity leaves the intent in place, so the next line can still take it.
        TestServer.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(SignDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertNotNull(detail.getParcelableExtra("PARAM_INKWORD"));
        // A successful sign removes the dialog from the fragment manager.
        assertNull(a.getSupportFragmentManager().findFragmentByTag("StyleMultNameDialogFragment_STYLE_NAME"));
    }

    @Test
    public void emptyNameIsRefusedAndLoggedOutGoesToFirst() {
        TestLogin.as("r5-names-out@example.com");
        DeprecatedFeatureActivity a = Robolectric.buildActivity(DeprecatedFeatureActivity.class).setup().get();
        NameDialogFragment dialog = openNameDialog(a, "");
        dialog.getView().findViewById(R.id.name_commit_btn).performClick();
        // The empty-name check answers before any login check, since the account is still logged
        // in here.
        assertEquals("请输入名字", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.getView().findViewById(R.id.name_et)).setText("张三");
        // With a valid name now typed, logging out makes the next commit reach the login check,
        // which toasts and starts the first screen.
        TestLogin.out();
        dialog.getView().findViewById(R.id.name_commit_btn).performClick();
        assertEquals("用户未登录", ShadowToast.getTextOfLatestToast());
        assertEquals(FirstActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
