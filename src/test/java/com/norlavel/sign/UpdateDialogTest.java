/*
 * Checks the dialog that UpdateDialogFragment shows for an UpdateInfo parsed from JSON, and which
 * activity its buttons start for each updateType. show displays the fragment on a bare Activity,
 * runs the main looper and finds the dialog through the tag "UpdateDialog". download clicks the
 * positive button and reads the next started intent from the activity's shadow. Each case builds
 * its own activity, because the lookup by tag goes through that activity's fragment manager.
 */
package com.norlavel.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The update dialog and the download route its update type picks. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {

    private static AlertDialog show(Activity activity, String json) {
        UpdateInfo info = GsonHolder.getInstance().fromJson(json, UpdateInfo.class);
        UpdateDialogFragment.newInstance(info).showDialog(activity.getFragmentManager());
        // Idling runs what the show call queued on the main looper, so the lookup by tag below
        // finds the fragment and its dialog already created.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ((UpdateDialogFragment) activity.getFragmentManager().findFragmentByTag("UpdateDialog")).getDialog();
    }

    private static Intent download(Activity activity, AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns. It gives null when the click
        // started nothing, which the updateType 2 case relies on.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void downloadGoesToTheBrowserTheMarketOrNowhere() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // updateType 1 with a downloadUrl: the positive button opens that exact URL with
        // ACTION_VIEW.
        AlertDialog dialog = show(activity, "{\"updateType\":1,\"downloadUrl\":\"https://app.example:8443/sign.apk\","
                + "\"updateTitle\":\"新版本\",\"updateContent\":\"修复问题\"}");
        assertTrue(dialog.isShowing());
        Intent browser = download(activity, dialog);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://app.example:8443/sign.apk", browser.getDataString());

        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        // updateType 2 with the same URL starts no activity at all, so download returns null.
        dialog = show(second, "{\"updateType\":2,\"downloadUrl\":\"https://app.example:8443/sign.apk\"}");
        assertNull(download(second, dialog));
    }

    @Test
    public void forcedUpdateStaysOpenOpensTheMarketAndExits() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // updateType 0 with forceUpdate: the fragment is not cancelable, and the positive button
        // opens the market page for this package. The dialog stays showing after that click
        // instead of closing.
        AlertDialog dialog = show(activity, "{\"updateType\":0,\"forceUpdate\":true}");
        assertFalse(((UpdateDialogFragment) activity.getFragmentManager().findFragmentByTag("UpdateDialog")).isCancelable());
        Intent market = download(activity, dialog);
        assertEquals("market://details?id=" + activity.getPackageName(), market.getDataString());
        assertTrue(dialog.isShowing());
        // The neutral button is the way out of a forced update; once the looper runs, the activity
        // is finishing.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
