/*
 * Robolectric tests for the main activity. They cover tab switching and icon tints, the drawer
 * header and menu targets, and leaving on a second back press. They also cover the style-and-name
 * dialog, opened from the home tab, the mine tab or showStyleNameDialog. Its commit starts the
 * signature detail, the editor or the multi-name board, or it refuses the name. Other tests check
 * the mine tab's template and sample lists, built from files on disk, and the style list, which
 * shows cached styles filtered by mode before caching fresh ones. Each test logs in a distinct
 * account first and starts a new activity.
 */
package com.norlavel.sign.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.norlavel.newsign.ui.edit.EditActivity;
import com.norlavel.sign.BitmapSaver;
import com.norlavel.sign.HomeFragment;
import com.norlavel.sign.Preferences;
import com.norlavel.sign.R;
import com.norlavel.sign.StyleListFragment;
import com.norlavel.sign.StyleNameDialogFragment;
import com.norlavel.sign.TestLogin;
import com.norlavel.sign.TestServer;
import com.norlavel.sign.TestViews;
import com.norlavel.sign.UserInfo;
import com.norlavel.sign.ui.VipBuyActivity;
import com.norlavel.sign.ui.FirstActivity;
import com.norlavel.sign.ui.MultEditActivity;
import com.norlavel.sign.ui.QFeedbackActivity;
import com.norlavel.sign.ui.SettingsActivity;
import com.norlavel.sign.ui.SignDetailActivity;
import com.norlavel.sign.ui.deprecated.DeprecatedFeatureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen: tabs, drawer, VIP icon, leaving, and creating a signature from a name and a style. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.mm.opensdk")
public class MainScreenTest {

    /**
     * setup() drives the activity through create, start and resume, so its views and first
     * fragment exist when this returns; callers log in beforehand.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Reads the default colour of the ImageView's tint list; this throws if the view has no tint
     * list set.
     */
    private static int tint(MainActivity a, int viewId) {
        return ImageViewCompat.getImageTintList((ImageView) a.findViewById(viewId)).getDefaultColor();
    }

    /**
     * Removes the next started intent and returns its class name, or null when nothing was
     * started.
     */
    private static String nextStarted(MainActivity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void tabsSwitchWithTheirIconsAndTheVipIconGoesOnceTheUserIsRefreshed() {
        TestLogin.as("r5-tabs@example.com");
        MainActivity a = start();
        Fragment shown = a.getSupportFragmentManager().findFragmentById(R.id.renderFrame);
        assertTrue(shown instanceof HomeFragment);
        // On the home tab the sign tab icon shows the hint colour and the VIP icon shows white.
        assertEquals(ContextCompat.getColor(a, R.color.fontHint), tint(a, R.id.signTabIcon));
        assertEquals(ContextCompat.getColor(a, R.color.fontWhite), tint(a, R.id.vipIcon));
        a.findViewById(R.id.mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.renderFrame) instanceof StyleListFragment);
        // After switching to the mine tab the two tints change: the sign tab icon takes the theme
        // colour and the VIP icon the hint colour.
        assertEquals(ContextCompat.getColor(a, R.color.fontThemeColor), tint(a, R.id.signTabIcon));
        assertEquals(ContextCompat.getColor(a, R.color.fontHint), tint(a, R.id.vipIcon));
        a.findViewById(R.id.homeTab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.renderFrame) instanceof HomeFragment);
        // The VIP icon is hidden only after the asynchronous user refresh, so the test waits for
        // GONE rather than asserting it directly.
        TestServer.await(() -> a.findViewById(R.id.vipIcon).getVisibility() == View.GONE);
    }

    @Test
    public void drawerShowsTheUserAndEachItemLeadsToItsScreen() {
        UserInfo user = TestLogin.as("r5-drawer@example.com");
        MainActivity a = start();
        NavigationView nav = a.findViewById(R.id.navigationView);
        View header = nav.getHeaderView(0);
        assertEquals(user.getNickname(), ((TextView) header.findViewById(R.id.drawerNickname)).getText().toString());
        // A new test account has no membership, so the header shows the non-member label.
        assertEquals("非会员", ((TextView) header.findViewById(R.id.drawerVipLabel)).getText().toString());
        Object[][] items = {{R.id.nav_feature, DeprecatedFeatureActivity.class},
                {R.id.nav_suggest, QFeedbackActivity.class}, {R.id.nav_settings, SettingsActivity.class}};
        for (Object[] item : items) {
            // performIdentifierAction runs the menu item's action as if it had been selected; the
            // flags argument is 0.
            nav.getMenu().performIdentifierAction((Integer) item[0], 0);
            assertEquals(((Class<?>) item[1]).getName(), nextStarted(a));
        }
        // The VIP label opens the purchase screen, and the avatar opens a dialog whose info text
        // contains the nickname.
        header.findViewById(R.id.drawerVipLabel).performClick();
        assertEquals(VipBuyActivity.class.getName(), nextStarted(a));
        header.findViewById(R.id.drawerAvatar).performClick();
        TextView info = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_info_tv);
        assertTrue(info.getText().toString().contains(user.getNickname()));
    }

    @Test
    public void backPressedTwiceLeaves() {
        TestLogin.as("r5-back@example.com");
        MainActivity a = start();
        // The first back press only toasts and keeps the activity; a second press right after
        // finishes it.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(a.isFinishing());
    }

    /** Opens the dialog, waits for the server's styles, picks the first and types the name. */
    private static StyleNameDialogFragment fillDialog(FragmentManager fm, String name) {
        // Idles first so that the transaction showing the dialog has committed before the tag
        // lookup.
        shadowOf(Looper.getMainLooper()).idle();
        StyleNameDialogFragment dialog = (StyleNameDialogFragment) fm.findFragmentByTag("StyleNameDialogFragment_STYLE_NAME");
        RecyclerView styles = dialog.getView().findViewById(R.id.item_recycler);
        // The adapter may not be attached yet when the dialog first appears, hence the null check
        // before counting items.
        TestServer.await(() -> styles.getAdapter() != null && styles.getAdapter().getItemCount() > 0);
        // Measures and lays out the list at a fixed 720 by 1280 so that position 0 has a view
        // holder to click.
        styles.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        styles.layout(0, 0, 720, 1280);
        styles.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((EditText) dialog.getView().findViewById(R.id.name_et)).setText(name);
        return dialog;
    }

    @Test
    public void nameAndStyleOpenTheSignatureFromTheHomeTabAndTheEditorFromTheMineTab() {
        TestLogin.as("r5-create@example.com");
        MainActivity a = start();
        // On the home tab, a click on the fragment's root view opens the style-name dialog in the
        // activity's fragment manager.
        a.getSupportFragmentManager().findFragmentById(R.id.renderFrame).getView().performClick();
        StyleNameDialogFragment dialog = fillDialog(a.getSupportFragmentManager(), "张三");
        dialog.getView().findViewById(R.id.name_commit_btn).performClick();
        TestServer.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(SignDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertNotNull(detail.getParcelableExtra("PARAM_INKWORD"));
        // Dismisses the home dialog so the activity manager no longer holds it when the mine tab's
        // dialog is opened.
        dialog.dismiss();

        a.findViewById(R.id.mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.edit_ll).performClick();
        Fragment mine = a.getSupportFragmentManager().findFragmentById(R.id.renderFrame);
        // On the mine tab the dialog lives in the fragment's child manager, and its commit starts
        // the editor rather than the detail screen.
        fillDialog(mine.getChildFragmentManager(), "李四").getView().findViewById(R.id.name_commit_btn).performClick();
        TestServer.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(EditActivity.class.getName(), nextStarted(a));
    }

    @Test
    public void theHomeTabRefusesANameTheMultiBoardCannotHoldAndTheMultiBoardOpensWithAHeldOne() {
        TestLogin.as("r5-held@example.com");
        MainActivity a = start();
        a.getSupportFragmentManager().findFragmentById(R.id.renderFrame).getView().performClick();
        // A Latin name containing a space is refused while typing: the field ends empty and
        // carries the error saying that only Chinese, English and digits are allowed.
        StyleNameDialogFragment dialog = fillDialog(a.getSupportFragmentManager(), "Greta Nyberg");
        EditText name = dialog.getView().findViewById(R.id.name_et);
        assertEquals("", name.getText().toString());
        assertEquals("只支持中文、英文和数字", name.getError().toString());

        name.setText("司马迁");
        dialog.getView().findViewById(R.id.name_commit_btn).performClick();
        TestServer.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        // The board is built without any intent, so the name it shows must come from state kept
        // outside the started intent.
        MultEditActivity board = Robolectric.buildActivity(MultEditActivity.class).setup().get();
        assertEquals("司马迁", ((EditText) board.findViewById(R.id.name_input)).getText().toString());
    }

    @Test
    public void emptyNameRefusedUndesignableNameReopensTheDialogAndLoggedOutGoesToFirst() {
        TestLogin.as("r5-refuse@example.com");
        MainActivity a = start();
        // Opens the dialog directly with mode 0 instead of through a tab.
        a.showStyleNameDialog(0);
        // A name of only spaces counts as empty and brings the enter-a-name toast.
        StyleNameDialogFragment dialog = fillDialog(a.getSupportFragmentManager(), "  ");
        dialog.getView().findViewById(R.id.name_commit_btn).performClick();
        assertEquals("请输入名字", ShadowToast.getTextOfLatestToast());

        ((EditText) dialog.getView().findViewById(R.id.name_et)).setText("12345");
        dialog.getView().findViewById(R.id.name_commit_btn).performClick();
        // An all-digit name opens exactly one new StyleNameDialogFragment beside the old one and
        // starts no activity.
        TestServer.await(() -> a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StyleNameDialogFragment && f != dialog).count() == 1);
        assertNull(shadowOf(a).getNextStartedActivity());

        // Once logged out, a valid name gets the not-logged-in toast and a start of the first
        // screen.
        TestLogin.out();
        ((EditText) dialog.getView().findViewById(R.id.name_et)).setText("张三");
        dialog.getView().findViewById(R.id.name_commit_btn).performClick();
        assertEquals("用户未登录", ShadowToast.getTextOfLatestToast());
        Intent first = shadowOf(a).getNextStartedActivity();
        assertEquals(FirstActivity.class.getName(), first.getComponent().getClassName());
    }

    @Test
    public void mineTabListsTemplatesAndSamplesAndEachOpensTheEditor() throws Exception {
        TestLogin.as("r5-mine@example.com");
        MainActivity a = start();
        a.findViewById(R.id.mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no template or sample files the empty view is visible.
        assertEquals(View.VISIBLE, a.findViewById(R.id.empty).getVisibility());

        File template = new File(BitmapSaver.getTemplateDir(a), "t1.art");
        File sample = new File(BitmapSaver.getSampleDir(a), "s1.art");
        // Creates one template with a sibling .thumb file and one sample; the && chain stops at
        // the first failed creation and the assertion then fails.
        assertTrue(template.createNewFile() && new File(template.getPath() + ".thumb").createNewFile() && sample.createNewFile());
        // Leaving the mine tab and coming back rebuilds it, so the new files are read.
        a.findViewById(R.id.homeTab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, a.findViewById(R.id.empty).getVisibility());
        RecyclerView templates = a.findViewById(R.id.templateList);
        RecyclerView samples = a.findViewById(R.id.sampleList);
        // The template directory holds two files but lists one item, so the .thumb file is not
        // counted as a template.
        assertEquals(1, templates.getAdapter().getItemCount());
        TestViews.layOut(templates);
        templates.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        // The template's intent carries its absolute path. getBooleanExtra defaults to true, so
        // the next assertion fails if PARAM_IS_SAMPLE is missing rather than false.
        assertEquals(template.getAbsolutePath(), edit.getStringExtra("PARAM_JSON_PATH"));
        assertFalse(edit.getBooleanExtra("PARAM_IS_SAMPLE", true));
        TestViews.layOut(samples);
        samples.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Defaults to false, so this passes only when the sample's intent sets PARAM_IS_SAMPLE to
        // true.
        assertTrue(shadowOf(a).getNextStartedActivity().getBooleanExtra("PARAM_IS_SAMPLE", false));
    }

    @Test
    public void styleListShowsCachedStylesFirstFilteredByModeAndCachesTheFreshOnes() {
        TestLogin.as("r5-styles@example.com");
        MainActivity a = start();
        String key = "HTTP_CACHE_SIGN_TYPE_NEW1";
        // Seeds the cache with two styles in categories 3 and 2; in mode 1 only the category 3
        // entry shows.
        Preferences.putString(a, key, "[{\"id\":901,\"title\":\"旧草书\",\"signCategoryId\":3},"
                + "{\"id\":902,\"title\":\"旧行书\",\"signCategoryId\":2}]");
        a.showStyleNameDialog(1);
        shadowOf(Looper.getMainLooper()).idle();
        StyleNameDialogFragment dialog = (StyleNameDialogFragment) a.getSupportFragmentManager()
                .findFragmentByTag("StyleNameDialogFragment_STYLE_NAME");
        RecyclerView styles = dialog.getView().findViewById(R.id.item_recycler);
        assertEquals(1, styles.getAdapter().getItemCount());
        TestViews.layOut(styles);
        assertEquals("旧草书", ((TextView) styles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.product_title)).getText().toString());
        // Waits until the server's answer has overwritten the cache; the list still holds one item
        // after the refresh.
        TestServer.await(() -> Preferences.getString(a, key, "").contains("草书签"));
        assertEquals(1, styles.getAdapter().getItemCount());
        dialog.dismiss();

        // With the cache emptied, mode 2 can only fill from the server, which yields two styles.
        Preferences.putString(a, key, "");
        a.showStyleNameDialog(2);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView freshStyles = ((StyleNameDialogFragment) a.getSupportFragmentManager()
                .findFragmentByTag("StyleNameDialogFragment_STYLE_NAME")).getView().findViewById(R.id.item_recycler);
        TestServer.await(() -> freshStyles.getAdapter().getItemCount() == 2);
    }
}
