/*
 * Builds EditActivity and drives its sign board. One test opens the text editor dialog fragment
 * with btn_anim_5, sets the text, colours and toggles, confirms, and checks both the new EditLayer
 * and that the editor starts empty again. The other test adds a text layer through
 * SignBoardTest.addText and drags it with synthetic touches. Both tests lay views out explicitly,
 * because Robolectric does not, and idle the main looper so that fragment transactions and posted
 * work finish.
 */
package com.norlavel.sign.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavel.sign.EditLayer;
import com.norlavel.sign.R;
import com.norlavel.sign.TestViews;
import com.norlavel.sign.TextEditorDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Text layers on the sign board: the text editor's colour, background, stroke and alignment. */
@RunWith(RobolectricTestRunner.class)
public class StickerTest {

    @Test
    public void styledTextBecomesAnEditableTextLayer() {
        EditActivity activity = Robolectric.buildActivity(EditActivity.class).setup().get();
        int before = activity.signBoard.getChildCount();
        activity.findViewById(R.id.btn_anim_5).performClick();
        // The dialog fragment is committed asynchronously; idling makes it findable by
        // TextEditorDialogFragment.TAG.
        shadowOf(Looper.getMainLooper()).idle();
        View editor = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(TextEditorDialogFragment.TAG)).getView();
        ((EditText) editor.findViewById(R.id.add_text_edit_text)).setText("签名板");
        RecyclerView colours = editor.findViewById(R.id.add_text_color_picker_rv);
        // A 2000-pixel width lays out enough colour items for getChildAt(2) and getChildAt(3) to
        // exist.
        colours.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        colours.layout(0, 0, 2000, 200);
        // Two different colours are picked, one before and one after boldToggle; the resulting
        // layer must end up with a text colour that differs from its background colour.
        colours.getChildAt(2).performClick();
        editor.findViewById(R.id.boldToggle).performClick();
        colours.getChildAt(3).performClick();
        editor.findViewById(R.id.shadowToggle).performClick();
        editor.findViewById(R.id.alignToggle).performClick();
        editor.findViewById(R.id.add_text_done_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(before + 1, activity.signBoard.getChildCount());
        EditLayer layer = (EditLayer) activity.signBoard.getChildAt(activity.signBoard.getChildCount() - 1);
        assertEquals("签名板", layer.getText());
        // These values pin what the single presses of the toggles produce: layer type 1 and align
        // index 2.
        assertEquals(1, layer.getLayerType());
        assertEquals(2, layer.getAlignIndex());
        assertNotEquals(layer.getTextColor(), layer.getBgColor());
        assertTrue(activity.signBoard.hasChanges());

        // The next new text starts from the defaults again.
        activity.findViewById(R.id.btn_anim_5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View next = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(TextEditorDialogFragment.TAG)).getView();
        // The second editor opens with an empty text field, so nothing from the previous layer
        // carries over.
        assertEquals("", ((EditText) next.findViewById(R.id.add_text_edit_text)).getText().toString());
    }

    @Test
    public void aTextLayerIsDraggedAcrossTheBoard() {
        EditActivity activity = Robolectric.buildActivity(EditActivity.class).setup().get();
        SignBoardTest.addText(activity, "拖动");
        EditLayer layer = (EditLayer) activity.signBoard.getChildAt(activity.signBoard.getChildCount() - 1);
        // The board is sized 1000x1000 and the layer drawn once, so getPaddedBounds holds real
        // coordinates to touch.
        activity.signBoard.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        activity.signBoard.layout(0, 0, 1000, 1000);
        layer.draw(new Canvas(Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888)));
        RectF bounds = layer.getPaddedBounds();
        // The matrix is copied because the drag changes the layer's own imageMatrix object.
        Matrix before = new Matrix(layer.imageMatrix);
        // Down at the layer centre, a move by (40, 30), then up: a drag that starts inside the
        // padded bounds must change the layer's matrix.
        TestViews.touch(activity.signBoard, MotionEvent.ACTION_DOWN, bounds.centerX(), bounds.centerY());
        TestViews.touch(activity.signBoard, MotionEvent.ACTION_MOVE, bounds.centerX() + 40, bounds.centerY() + 30);
        TestViews.touch(activity.signBoard, MotionEvent.ACTION_UP, bounds.centerX() + 40, bounds.centerY() + 30);
        assertNotEquals(before, layer.imageMatrix);
    }
}
