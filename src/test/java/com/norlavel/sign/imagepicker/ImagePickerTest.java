/*
 * Tests ImageSelectorActivity against a content provider registered under MediaStore.AUTHORITY, so
 * the gallery scan gets rows built from the files a test puts in Gallery.files. Before each test,
 * GalleryImageScanner's static instance and the file list are cleared, so no earlier scan carries
 * over. open starts the picker with min, max and result-code extras and runs the main looper until
 * the cancel button has a click listener. The tests then click grid cells and the done or cancel
 * button, and check the toasts, labels and the activity result.
 */
package com.norlavel.sign.imagepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlavel.sign.GalleryImageScanner;
import com.norlavel.sign.R;
import com.norlavel.sign.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The image picker: scanning the gallery, picking between min and max images, returning paths. */
@RunWith(RobolectricTestRunner.class)
public class ImagePickerTest {

    /** The system gallery as the picker queries it: one row per image file. */
    public static class Gallery extends ContentProvider {
        /**
         * Static so the test and the provider instance that Robolectric creates see the same list;
         * freshScan empties it before each test.
         */
        static final List<File> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Column names come from the projection the picker passes, but each row's eight values
            // are positional: name hash, path, name, modified time, PNG type, 400, 400 and length.
            // MatrixCursor.addRow throws if the projection does not have exactly eight columns.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (File f : files) {
                cursor.addRow(new Object[]{f.getName().hashCode(), f.getPath(), f.getName(), f.lastModified(),
                        "image/png", 400, 400, f.length()});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void freshScan() {
        GalleryImageScanner.instance = null;
        Gallery.files.clear();
        // Registering again in each test installs a provider that reads the freshly cleared list.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
    }

    private static ImageSelectorActivity open(int min, int max) {
        Intent intent = new Intent().putExtra("PARAM_MIN_IMAGE_NUM", min).putExtra("PARAM_MAX_IMAGE_NUM", max)
                .putExtra("PARAM_RESULT_CODE", 7);
        ImageSelectorActivity activity = Robolectric.buildActivity(ImageSelectorActivity.class, intent).setup().get();
        // The tests take the cancel button getting its click listener as the sign that setup after
        // the scan is done. TestServer.await idles the main looper meanwhile and fails after 10
        // seconds.
        TestServer.await(() -> activity.findViewById(R.id.bt_cancel).hasOnClickListeners());
        return activity;
    }

    @Test
    public void picksBetweenMinAndMaxAndReturnsThePaths() throws IOException {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "DCIM");
        assertTrue(dir.mkdirs() || dir.isDirectory());
        for (String name : new String[]{"a.png", "b.png", "c.png"}) {
            File f = new File(dir, name);
            try (FileOutputStream out = new FileOutputStream(f)) {
                // 2048 bytes give each file a non-zero length for the size column.
                out.write(new byte[2048]);
            }
            Gallery.files.add(f);
        }
        ImageSelectorActivity activity = open(2, 2);
        // With min equal to max, the hint names one count ("please select 2 images") instead of a
        // range such as 1-3.
        assertEquals("请选择2张图片", ((TextView) activity.findViewById(R.id.tv_finish)).getText().toString());
        RecyclerView grid = activity.findViewById(R.id.rv_images);
        assertEquals(3, grid.getAdapter().getItemCount());
        // Measuring and laying out makes the grid bind its rows, so getChildAt returns the three
        // cells.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);

        // Only c is picked when done is pressed, so the picker shows the "at least 2" toast and
        // does not finish.
        grid.getChildAt(2).performClick();
        activity.findViewById(R.id.tv_done).performClick();
        assertEquals("至少选择2张图片", ShadowToast.getTextOfLatestToast());
        grid.getChildAt(0).performClick();
        // Picking a brings the count to 2, and the done label counts picks against max: "done
        // 2/2".
        assertEquals("完成2/2", ((TextView) activity.findViewById(R.id.tv_done)).getText().toString());
        grid.getChildAt(1).performClick();
        // A third pick past max is refused with a toast, so the selection stays c then a.
        assertEquals("只能选择2张图片", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.tv_done).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(7, shadowOf(activity).getResultCode());
        // Paths come back in pick order, c before a, not in gallery order, together with result
        // code 7 from the intent.
        assertEquals(Arrays.asList(Gallery.files.get(2).getPath(), Gallery.files.get(0).getPath()),
                shadowOf(activity).getResultIntent().getStringArrayListExtra("PARAM_PATHS"));
    }

    @Test
    public void withoutImagesOnlyCancelIsOffered() {
        ImageSelectorActivity activity = open(1, 3);
        assertEquals("请选择1-3张图片", ((TextView) activity.findViewById(R.id.tv_finish)).getText().toString());
        // With no images the grid gets no adapter. Cancel finishes with RESULT_CANCELED rather
        // than the requested code.
        assertNull(((RecyclerView) activity.findViewById(R.id.rv_images)).getAdapter());
        activity.findViewById(R.id.bt_cancel).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
