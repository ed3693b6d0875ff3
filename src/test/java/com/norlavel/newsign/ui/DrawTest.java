/*
 * Runs DrawActivity the way a caller starts it and checks the stroke count and what it sends back.
 * startForInk builds a plain caller activity and logs in. It lets DrawActivity.startWithInkParam
 * build the intent with request code 201, then builds DrawActivity from that intent. stroke
 * dispatches a three-event down, move and up gesture. strokes counts the visible strokes of the
 * current element's history, which undo, redo and clear change. The sent word and ink are read
 * from ParamStore under PARAM_WORD and PARAM_INK_PRARM.
 */
package com.norlavel.newsign.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.norlavel.newsign.ui.draw.DrawActivity;
import com.norlavel.sign.ColorDialogFragment;
import com.norlavel.sign.InkParams;
import com.norlavel.sign.ParamStore;
import com.norlavel.sign.R;
import com.norlavel.sign.TestLogin;
import com.norlavel.sign.TestServer;
import com.norlavel.sign.WordBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The drawing screen: strokes, colour, undo/redo/clear, export back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class DrawTest {

    private static DrawActivity startForInk(InkParams ink, String phone) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        TestLogin.as(phone);
        DrawActivity.startWithInkParam(caller, ink, 201);
        // The captured intent carries what startWithInkParam put in, and DrawActivity is then
        // built from it directly.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(DrawActivity.class, intent).setup().get();
    }

    /** One stroke of three points across the drawing view. */
    static void stroke(View view, float y) {
        // All three events share t as their down time, so the view sees them as one gesture; event
        // times step by 20 ms.
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // x runs 20, 60, 100 at a fixed y, giving a horizontal stroke; meta state is 0.
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, actions[i], 20 + i * 40, y, 0);
            view.dispatchTouchEvent(e);
            // Each event is recycled after dispatch, because obtain takes it from a pool.
            e.recycle();
        }
    }

    private static int strokes(DrawActivity activity) {
        // Only visible strokes are counted, so an undone stroke drops out and a redone one comes
        // back.
        return activity.currentElement().getStrokeHistory().visibleStrokes().getStrokes().size();
    }

    @Test
    public void drawnStrokesInTheChosenColourGoBackToTheCaller() {
        InkParams ink = InkParams.createDefault();
        DrawActivity activity = startForInk(ink, "13800000081");
        // Opened as the toolbar menu's colour item opens it (ArtworkMenuTest follows that menu).
        DialogFragment colors = ColorDialogFragment.open(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // The first child of the dialog's content view is the swatch row.
        ViewGroup row = (ViewGroup) ((ViewGroup) colors.getDialog().findViewById(android.R.id.content)).getChildAt(0);
        // The third swatch must select 0xFFFF0000 as the activity's colour.
        row.getChildAt(2).performClick();
        assertEquals(0xFFFF0000, activity.getSelectedColor());

        View canvas = activity.findViewById(R.id.main_surfaceview);
        stroke(canvas, 50);
        stroke(canvas, 90);
        // Two gestures at y 50 and 90 give two visible strokes.
        assertEquals(2, strokes(activity));
        activity.findViewById(R.id.send_btn_iv).performClick();
        // Sending finishes asynchronously, so the test waits for isFinishing before reading the
        // result.
        TestServer.await(activity::isFinishing);
        // The result code is checked as 100, not RESULT_OK.
        assertEquals(100, shadowOf(activity).getResultCode());
        WordBean word = ParamStore.getInstance().get("PARAM_WORD");
        assertEquals(2, word.getStrokes().size());
        assertNotNull(ParamStore.getInstance().get("PARAM_INK_PRARM"));
    }

    @Test
    public void undoRedoAndClearChangeTheVisibleStrokesAndAnEmptyDrawingIsNotSent() {
        // A null InkParams is accepted; the screen still opens and draws.
        DrawActivity activity = startForInk(null, "13800000082");
        // Undo with no strokes leaves zero and does not fail.
        activity.findViewById(R.id.undo_btn).performClick();
        assertEquals(0, strokes(activity));
        View canvas = activity.findViewById(R.id.main_surfaceview);
        stroke(canvas, 50);
        stroke(canvas, 90);
        // Undo removes the later stroke (2 to 1), redo restores it (back to 2), and del clears
        // every visible stroke.
        activity.findViewById(R.id.undo_btn).performClick();
        assertEquals(1, strokes(activity));
        activity.findViewById(R.id.redo_btn).performClick();
        assertEquals(2, strokes(activity));
        activity.findViewById(R.id.del_btn).performClick();
        assertEquals(0, strokes(activity));
        activity.findViewById(R.id.send_btn_iv).performClick();
        // With nothing drawn, send shows this toast and leaves the screen open.
        assertEquals("没有绘制内容", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
