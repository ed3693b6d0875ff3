package com.norlavel.sign.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import com.norlavel.sign.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The resource table that aapt builds pins each view id to the number that the code switches on,
 * so FirstActivity's `case 2131296357` still means the agreement link.
 */
@RunWith(RobolectricTestRunner.class)
public class StartResourcesTest {

    @Test
    public void loginLayoutKeepsTheIdsThatTheCodeSwitchesOn() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertEquals(app, App.getContext());
        View root = LayoutInflater.from(app).inflate(R.layout.activity_first, null);
        assertTrue(root.findViewById(R.id.cb_agree) instanceof CheckBox);
        assertEquals(View.INVISIBLE, root.findViewById(R.id.layout_first_container).getVisibility());
        assertEquals(app.getString(R.string.agreement), ((android.widget.TextView) root.findViewById(2131296357)).getText().toString());
        assertTrue(root.findViewById(2131296981).isClickable());
    }
}
