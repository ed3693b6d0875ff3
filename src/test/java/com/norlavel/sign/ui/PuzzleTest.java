package com.norlavel.sign.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.norlavel.sign.TestServer;
import com.norlavel.sign.ui.deprecated.DeprecatedFeatureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/** The photo puzzle reached from the older features list: picked photos, a grid, the saved image. */
@RunWith(RobolectricTestRunner.class)
public class PuzzleTest {

    @Test
    public void pickedPhotosArePuzzledAndTheSavedImageOpensTheShareScreen() throws IOException {
        DeprecatedFeatureActivity features = Robolectric.buildActivity(DeprecatedFeatureActivity.class).setup().get();
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            File photo = new File(features.getCacheDir(), "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(40 + i, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(photo.getAbsolutePath());
        }
        features.onActivityResult(1001, 1001, new Intent().putStringArrayListExtra("PARAM_PATHS", paths));
        Intent open = shadowOf(features).getNextStartedActivity();
        assertEquals(PuzzleActivity.class.getName(), open.getComponent().getClassName());

        PuzzleActivity puzzle = Robolectric.buildActivity(PuzzleActivity.class, open).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) puzzle.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup grids = (ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0);
        assertEquals(3, grids.getChildCount());
        grids.getChildAt(1).performClick();
        ((ViewGroup) root.getChildAt(2)).getChildAt(1).performClick();
        TestServer.await(() -> shadowOf(puzzle).peekNextStartedActivity() != null);
        Intent share = shadowOf(puzzle).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertTrue(new File(share.getStringExtra("PARAM_IMG_PATH")).length() > 0);
    }
}
