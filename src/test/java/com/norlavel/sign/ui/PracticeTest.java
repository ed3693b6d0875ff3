/*
 * Tests PracticeActivity, reached the way a user reaches it: openFromDetail opens
 * SignDetailActivity for a designed sign, taps its practice button and builds the activity from
 * the captured intent. write dispatches one short synthetic stroke at a given height, and the
 * tests count strokes in the board's sign data to follow undo, redo and clear. Pen colour, kind
 * and width are picked in the brush dialog, and are read back from AppConfig and from the board's
 * bitmap. Exporting goes through the more-button popup, and the failing case sets the shared test
 * server unreachable until finally restores it.
 */
package com.norlavel.sign.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.engine.SignView;
import android.view.MotionEvent;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.norlavel.sign.AppConfig;
import com.norlavel.sign.R;
import com.norlavel.sign.TestLogin;
import com.norlavel.sign.TestServer;
import com.norlavel.sign.TestViews;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** PracticeActivity, opened from SignDetailActivity's practice button: writing over the model. */
@RunWith(RobolectricTestRunner.class)
public class PracticeTest {

    private static void write(SignView board, float y) {
        // One stroke: down at x 20, moves to x 60 and 120 with small vertical offsets, and up at x
        // 160 at the starting height, 60 ms in all.
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, y, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 60, y + 10, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 120, y + 5, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 160, y, 0));
    }

    private static PracticeActivity openFromDetail() {
        SignDetailActivity detail = SignDetailTest.open(null, SignDetailTest.designedSign("王五"));
        detail.findViewById(R.id.sign_practice).performClick();
        // The practice button only requests the activity; it is built here from that intent so its
        // extras reach it.
        Intent intent = shadowOf(detail).getNextStartedActivity();
        PracticeActivity activity = Robolectric.buildActivity(PracticeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void writingWithUndoRedoClearAndAPickedColour() {
        PracticeActivity activity = openFromDetail();
        SignView board = activity.findViewById(R.id.main_signv);
        // undo and redo with nothing drawn change nothing
        activity.findViewById(R.id.undo_btn).performClick();
        activity.findViewById(R.id.redo_btn).performClick();
        assertEquals(0, board.getSignData().strokes.size());

        write(board, 100);
        write(board, 200);
        assertEquals(2, board.getSignData().strokes.size());
        activity.findViewById(R.id.undo_btn).performClick();
        assertEquals(1, board.getSignData().strokes.size());
        activity.findViewById(R.id.redo_btn).performClick();
        assertEquals(2, board.getSignData().strokes.size());
        activity.findViewById(R.id.del_btn).performClick();
        assertEquals(0, board.getSignData().strokes.size());
        activity.findViewById(R.id.redo_btn).performClick();
        // Trace: two strokes, undo to 1, redo to 2, clear to 0; redo then brings back both
        // strokes, so a clear can be undone in one step.
        assertEquals(2, board.getSignData().strokes.size());

        activity.findViewById(R.id.brush_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.secondaryColor).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView colours = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // The dialog's list is given a size so that it creates row children for getChildAt.
        colours.measure(0, 0);
        colours.layout(0, 0, 600, 600);
        colours.getChildAt(3).performClick();
        int picked = activity.getResources().getIntArray(R.array.flat_colors_list)[3];
        // The picked colour differs from opaque black, so a matching pixel cannot come from black
        // ink.
        assertNotEquals(0xFF000000, picked);
        assertEquals(picked, AppConfig.getInstance(activity).penColor);

        // strokes written now show in the picked colour
        activity.findViewById(R.id.del_btn).performClick();
        write(board, 100);
        write(board, 200);
        // Any bitmap pixel equal to the picked ARGB value shows that the new strokes use the
        // picked colour.
        assertTrue(TestViews.pixels(board.getBitmap(), argb -> argb == picked) > 0);
    }

    @Test
    public void afterAClearAndNewWritingRedoBringsBackOneStrokeAtATime() {
        PracticeActivity activity = openFromDetail();
        SignView board = activity.findViewById(R.id.main_signv);
        write(board, 100);
        write(board, 200);
        activity.findViewById(R.id.del_btn).performClick();
        write(board, 100);
        write(board, 200);
        activity.findViewById(R.id.undo_btn).performClick();
        activity.findViewById(R.id.undo_btn).performClick();
        // Trace: two strokes, clear, two new strokes, two undos to 0; one redo gives 1, so redo
        // steps through the new writing, not the cleared strokes.
        activity.findViewById(R.id.redo_btn).performClick();
        assertEquals(1, board.getSignData().strokes.size());
    }

    @Test
    public void aChosenPenKindAndWidthReachThePen() {
        PracticeActivity activity = openFromDetail();
        activity.findViewById(R.id.brush_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pens = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        pens.measure(0, 0);
        // The list needs a width before its fourth row exists as a child to click.
        pens.layout(0, 0, 1000, 200);
        // the outline pen is not offered while practising: 普通, 光滑, 彩笔, 毛笔, 油笔
        assertEquals(5, pens.getAdapter().getItemCount());
        pens.getChildAt(3).performClick();
        ((SeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.bar)).setProgress(12);
        assertEquals(100, AppConfig.getInstance(activity).penType);
        assertEquals(12, AppConfig.getInstance(activity).strokeWidth);
        // The stroke is written with the chosen pen kind and width so that drawing with them runs;
        // nothing further is asserted.
        write(activity.findViewById(R.id.main_signv), 100);
    }

    @Test
    public void exportOpensTheBoardEditorAndFailsWhenTheServerCannotBeReached() throws Exception {
        TestLogin.as("practice-export@example.com");
        PracticeActivity activity = openFromDetail();
        write(activity.findViewById(R.id.main_signv), 100);
        activity.findViewById(R.id.more_btn).performClick();
        // The popup belongs to the application's shadow, so the latest popup window holds the menu
        // just opened.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.edit_ll).performClick();
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), editor.getComponent().getClassName());
        // The editor receives the practised writing in the PARAM_ANIM_SIGN extra.
        assertTrue(editor.hasExtra("PARAM_ANIM_SIGN"));

        TestServer.unreachable();
        try {
            activity.findViewById(R.id.more_btn).performClick();
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.save_ll).performClick();
            TestServer.await(() -> "导出失败，请再次尝试".equals(ShadowToast.getTextOfLatestToast()));
            // A failed export starts no activity.
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            // Restored in finally so that later tests see a working server even if an assertion
            // fails.
            TestServer.reachable();
        }
    }
}
