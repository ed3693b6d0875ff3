/*
 * Tests ImagePreviewActivity. open() builds a list of count ImagePreviewData entries with file
 * URIs, passes it with a start position as intent extras, builds the screen and idles the main
 * looper. The test checks that the indicator reads the one-based page over the total, that it
 * follows page changes, that tapping a page closes the screen, and that it is hidden for a single
 * image.
 */
package com.norlavel.sign.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.norlavel.sign.ImagePreviewData;
import com.norlavel.sign.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

/** ImagePreviewActivity: paging through images with a page indicator; a tap closes it. */
@RunWith(RobolectricTestRunner.class)
public class ImagePreviewTest {

    private static ImagePreviewActivity open(int count, int position) {
        ArrayList<ImagePreviewData> medias = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            medias.add(new ImagePreviewData(1, "file:///sdcard/sign" + i + ".png"));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePreviewActivity.class)
                .putParcelableArrayListExtra("PARAM_MEDIAS", medias).putExtra("PARAM_CURRENT_POSITION", position);
        ImagePreviewActivity activity = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        // Runs work the activity posted during setup before the caller reads its views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void pagesShowTheirNumberAndATapCloses() {
        ImagePreviewActivity activity = open(3, 1);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        TextView indicator = activity.findViewById(R.id.txt_indicator);
        // Start position 1 of 3 shows "2/3" because the indicator is one-based.
        assertEquals("2/3", indicator.getText().toString());
        pager.setCurrentItem(2);
        assertEquals("3/3", indicator.getText().toString());
        // Clicks the page view the pager added last; any page click should close the screen.
        pager.getChildAt(pager.getChildCount() - 1).performClick();
        assertTrue(activity.isFinishing());

        // With only one image, the indicator is hidden.
        assertEquals(View.GONE, open(1, 0).findViewById(R.id.txt_indicator).getVisibility());
    }
}
