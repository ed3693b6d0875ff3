/*
 * Drives the photo-puzzle flow from start to finish under Robolectric. Three single-colour PNGs
 * are written to the cache and handed to the features screen as a picker result. The test then
 * follows the activity that screen starts into the puzzle, and from there to the share screen. The
 * grid choices and the save control are found by their child positions in the view tree, so
 * reordering that layout breaks the test. Native graphics mode makes the composed bitmap and the
 * saved file hold real pixels that can be checked.
 */
package com.norlavel.sign.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlavel.sign.PuzzleView;
import com.norlavel.sign.TestServer;
import com.norlavel.sign.TestViews;
import com.norlavel.sign.ui.deprecated.DeprecatedFeatureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/** The photo puzzle reached from the older features list: picked photos, a grid, the saved image. */
@RunWith(RobolectricTestRunner.class)
public class PuzzleTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedPhotosArePuzzledAndTheSavedImageOpensTheShareScreen() throws IOException {
        DeprecatedFeatureActivity features = Robolectric.buildActivity(DeprecatedFeatureActivity.class).setup().get();
        int[] colours = {Color.RED, Color.GREEN, Color.BLUE};
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < colours.length; i++) {
            File photo = new File(features.getCacheDir(), "photo" + i + ".png");
            // Widths 40, 41 and 42 make the three photos differ in size. Every pixel of a photo is
            // one colour, so each colour can later be looked for in the saved image.
            Bitmap bitmap = Bitmap.createBitmap(40 + i, 30, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(colours[i]);
            try (FileOutputStream out = new FileOutputStream(photo)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(photo.getAbsolutePath());
        }
        // Feeds the paths back as a picker result under PARAM_PATHS, with 1001 as both the request
        // code and the result code. The features screen must answer by starting PuzzleActivity
        // with them.
        features.onActivityResult(1001, 1001, new Intent().putStringArrayListExtra("PARAM_PATHS", paths));
        Intent open = shadowOf(features).getNextStartedActivity();
        assertEquals(PuzzleActivity.class.getName(), open.getComponent().getClassName());

        PuzzleActivity puzzle = Robolectric.buildActivity(PuzzleActivity.class, open).setup().get();
        // Child 1 of the content root holds a container whose first child is the row of grid
        // choices. Child 2 holds the save control at index 1.
        ViewGroup root = (ViewGroup) ((ViewGroup) puzzle.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup grids = (ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0);
        // The photos load in the background and are placed together once the last has arrived.
        TestServer.await(() -> PuzzleView.createBitmap(puzzle.puzzleView).getPixel(1, 1) != 0);
        // The choice at index 1 must read 3x1. Clicking it and then idling the main looper lets
        // the new layout apply before saving.
        assertEquals("3x1", ((TextView) grids.getChildAt(1)).getText().toString());
        grids.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) root.getChildAt(2)).getChildAt(1).performClick();
        // Saving ends in an activity start that is not made at once, so the test polls. Peek
        // leaves the intent queued for the getNextStartedActivity call that follows.
        TestServer.await(() -> shadowOf(puzzle).peekNextStartedActivity() != null);
        Intent share = shadowOf(puzzle).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // Each of the three colours must appear in the saved image, showing that every photo was
        // placed in the chosen grid.
        for (int colour : colours) {
            assertTrue(TestViews.holds(share.getStringExtra("PARAM_IMG_PATH"), colour));
        }
    }
}
