package com.norlavel.newsign.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.norlavel.newsign.ui.bg_dialog.V5BgActivity;
import com.norlavel.sign.R;
import com.norlavel.sign.TestLogin;
import com.norlavel.sign.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The background page: a template picked from the server's list goes back to the editor. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {

    @Test
    public void aPickedBackgroundIsHandedBack() {
        TestLogin.as("13800000086");
        V5BgActivity activity = Robolectric.buildActivity(V5BgActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        TestServer.await(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertNotNull(shadowOf(activity).getResultIntent().getParcelableExtra("PARAM_V5_BG"));
    }
}
