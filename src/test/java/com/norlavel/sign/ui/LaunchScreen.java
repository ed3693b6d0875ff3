/*
 * Runs the app's launch inside a Robolectric test, the way a device would. It prints the test
 * server's base URL and resolves the activity the manifest marks as the launcher. It builds that
 * activity, then repeatedly advances the main looper's clock and starts whichever activity was
 * requested next, for up to five hops. The last screen's decor view is drawn into a bitmap and
 * written as a PNG. The first screen and every followed screen all go through start, which turns
 * an intent into a running activity.
 */
package com.norlavel.sign.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.norlavel.sign.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test: the README's start command. Starts the stand-in API server and the launcher activity
 * that the manifest declares, lets the main looper run past the splash delay, follows each activity
 * that is started, and writes a PNG of the screen that shows to -Dscreen.png (default
 * target/screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class LaunchScreen {

    @Test
    public void launch() throws Exception {
        System.out.println("stand-in API server at " + TestServer.get().baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits resolution to this app's own manifest, so only its launcher entries
        // come back.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        // The first match is taken; with no launcher declared the list is empty and get throws
        // IndexOutOfBoundsException. setClassName gives the intent a component, which start needs
        // to load the class.
        Intent intent = launcher.setClassName(app, found.get(0).activityInfo.name);
        Activity activity = start(intent);
        // Five rounds of two seconds let up to ten seconds of posted delays run; a chain of more
        // than five hops stops at the fifth screen.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // getNextStartedActivity removes the intent it returns, so no start is followed twice;
            // null means the current screen started nothing and is the one captured.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                break;
            }
            activity = start(next);
        }
        View root = activity.getWindow().getDecorView();
        // The size comes from the laid-out decor view under the w360dp-h640dp qualifier; a zero
        // width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // getAbsoluteFile resolves a relative path against the working directory, so the printed
        // path is the full one.
        File png = new File(System.getProperty("screen.png", "target/screen.png")).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen of " + activity.getClass().getName() + " written to " + png);
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The component's class is loaded by name; the unchecked cast holds only because these
        // intents target activities.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() drives create, start, resume and visible, so the view tree is laid out before it
        // is drawn.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
