package com.norlavel.sign.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlavel.sign.AccountManager;
import com.norlavel.sign.ApiClientHolder;
import com.norlavel.sign.ItemList2;
import com.norlavel.sign.ColorDotAdapter;
import com.norlavel.sign.MultiPrefs;
import com.norlavel.sign.R;
import com.norlavel.sign.SignHistory;
import com.norlavel.sign.SignOrderLoader;
import com.norlavel.sign.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The several-signature board: a layout filled from an order, and free editing by name. */
@RunWith(RobolectricTestRunner.class)
public class MultEditTest {

    @Test
    public void anOrderFillsTheLayoutAndHidesTheNameInput() {
        // Animations off, as in the system setting, so the signatures draw at once.
        ValueAnimator.setDurationScale(0f);
        TestServer.get().addUser("13900000081", "secret1");
        AccountManager.saveUserResponse(RuntimeEnvironment.getApplication(),
                ApiClientHolder.getApi().login(null, "13900000081", "secret1", null).toBlocking().first());
        ItemList2 order = ApiClientHolder.getApi().createMultSign("张三", "5,103", "0", "").toBlocking().first().getData();
        assertEquals(2, order.getItems().size());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultEditActivity.class);
        intent.putExtra("PARAM_MULT_SIGN_ORDER", order);
        MultEditActivity activity = Robolectric.buildActivity(MultEditActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.board.getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.name_input).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.submit).getVisibility());
    }

    @Test
    public void freeEditingWithoutAStyleAsksForOne() {
        MultEditActivity activity = Robolectric.buildActivity(MultEditActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.name_input).getVisibility());
        activity.findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择签名样式", ShadowToast.getTextOfLatestToast());
        assertNotNull(activity.getSupportFragmentManager().getFragments().isEmpty() ? null : activity.getSupportFragmentManager().getFragments().get(0));
        assertEquals(0, activity.board.getChildCount());
    }

    @Test
    public void aSubmittedNameIsDesignedInTheChosenStylesAndPlaced() {
        ValueAnimator.setDurationScale(0f);
        TestServer.get().addUser("13900000082", "secret1");
        AccountManager.saveUserResponse(RuntimeEnvironment.getApplication(),
                ApiClientHolder.getApi().login(null, "13900000082", "secret1", null).toBlocking().first());
        // The two default styles, stored as the order dialog stores a choice.
        SignOrderLoader.save(RuntimeEnvironment.getApplication(), 2, new ArrayList<>(), new ArrayList<>(),
                ApiClientHolder.getApi().getDefaultSignTypes().toBlocking().first().getData());
        MultEditActivity activity = Robolectric.buildActivity(MultEditActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.name_input)).setText("张三");
        activity.findViewById(R.id.submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOK).performClick();
        TestServer.await(() -> activity.board.getChildCount() == 2);
        assertEquals("张三", SignHistory.getLatestSignName(activity));
    }

    @Test
    public void chosenSignColoursAreStoredOnConfirm() {
        ColorMultSelectActivity activity = Robolectric.buildActivity(ColorMultSelectActivity.class).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        RecyclerView colours = (RecyclerView) root.getChildAt(1);
        colours.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        colours.layout(0, 0, 1000, 2000);
        colours.getChildAt(1).performClick();
        assertEquals("已选择颜色 1 个", ((TextView) root.getChildAt(0)).getText().toString());
        root.getChildAt(2).performClick();
        assertEquals(ColorDotAdapter.defaultColors(activity).get(1), MultiPrefs.getSignColors(activity).get(0));
        assertEquals(true, activity.isFinishing());
    }
}
