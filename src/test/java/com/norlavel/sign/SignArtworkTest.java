/*
 * Builds SignArtwork on a KOpenGLView sized 400 by 400, with no activity. The save test writes
 * art1.art and art1.art.thumb into the files dir, then checks that the stored text does not start
 * with '{' and that the thumbnail is not empty. It parses the file back and compares its JSON with
 * the saved artwork's JSON up to the last ']'. The watermark test swaps in a probe for the
 * watermark in both the layers list and the watermark field. It checks that a capture for a
 * non-VIP user draws the probe and leaves it hidden.
 */
package com.norlavel.sign;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.norlavel.newsign.view.KOpenGLView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

/** SignArtwork: saved encoded (BoxDec and Codec) with a thumbnail, and parsed back. */
@RunWith(RobolectricTestRunner.class)
public class SignArtworkTest {

    @Test
    public void aSavedArtworkIsEncodedAndParsesBack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SignArtwork artwork = new SignArtwork();
        artwork.attachView(new KOpenGLView(context));
        artwork.setSize(400, 400);
        File dir = context.getFilesDir();
        artwork.saveArtwork(dir, "art1");

        String stored = TextStore.read(new File(dir, "art1.art").getPath());
        // A first character other than '{' shows the file is not plain JSON text.
        assertNotEquals('{', stored.charAt(0));
        assertTrue(new File(dir, "art1.art.thumb").length() > 0);
        SignArtwork loaded = SignArtwork.parse(new File(dir, "art1.art").getPath());
        assertNotNull(loaded);
        // the saved layers come back in order; parsing appends its own hidden watermark after them
        String saved = artwork.toJson().toString();
        // Everything before the saved JSON's last ']' must start the parsed JSON, so the saved
        // layers keep their order and the appended watermark may follow.
        assertTrue(loaded.toJson().toString().startsWith(saved.substring(0, saved.lastIndexOf(']'))));
    }

    @Test
    public void aCaptureForAUserWithoutVipDrawsTheWatermark() {
        // The nanoTime suffix gives a new account each run, which the test requires to be non-VIP.
        assertFalse(TestLogin.as("art" + System.nanoTime() + "@example.com").isVip());
        SignArtwork artwork = new SignArtwork();
        artwork.attachView(new KOpenGLView(RuntimeEnvironment.getApplication()));
        artwork.setSize(400, 400);
        AtomicBoolean drawn = new AtomicBoolean();
        WatermarkOverlay probe = new WatermarkOverlay() {
            @Override
            public void drawFrame() {
                drawn.set(true);
            }
        };
        // The probe starts hidden, so drawFrame running shows the capture drew it anyway.
        probe.setVisible(false);
        // Both the list entry and the field are replaced, so they refer to the same probe.
        artwork.layers.set(artwork.layers.indexOf(artwork.watermark), probe);
        artwork.watermark = probe;
        assertNotNull(artwork.captureDefault());
        assertTrue(drawn.get());
        // After the capture the probe is hidden again, as it was before.
        assertFalse(probe.isVisible());
    }
}
