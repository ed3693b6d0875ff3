/*
 * Drives SignSelectActivity after saving one name to SignHistory. The test waits until the
 * server's two styles are loaded into selectedStyles. It then checks that a history entry fills
 * the search view, that the query filters the style list, and that picking the one remaining style
 * reports a toast.
 */
package com.norlavel.sign.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavel.sign.R;
import com.norlavel.sign.SignHistory;
import com.norlavel.sign.TestLogin;
import com.norlavel.sign.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Searching the server's styles by title, picking one, and reusing a name from the history. */
@RunWith(RobolectricTestRunner.class)
public class SignSelectTest {

    @Test
    public void searchFiltersTheStylesAndAPickNamesItWithTheQuery() {
        TestLogin.as("r5-select@example.com");
        SignHistory.saveSignName(RuntimeEnvironment.getApplication(), "张三");
        SignSelectActivity a = Robolectric.buildActivity(SignSelectActivity.class).setup().get();
        TestServer.await(() -> a.selectedStyles.size() == 2);
        SearchView search = a.findViewById(R.id.actionView);
        RecyclerView list = a.findViewById(R.id.selected_rv);

        LinearLayout history = a.findViewById(R.id.name_history_ll);
        // The first child of the history row is the saved name 张三, and clicking it copies that
        // name into the query.
        history.getChildAt(0).performClick();
        assertEquals("张三", search.getQuery().toString());

        // With the query 草 the list is hidden; with 草书 it is visible and holds a single style.
        search.setQuery("草", false);
        assertEquals(View.GONE, list.getVisibility());
        search.setQuery("草书", false);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        // Rows get view holders only after an explicit measure and layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The toast reflects both the picked style and the current query, 草书.
        assertEquals("草书签草书", ShadowToast.getTextOfLatestToast());
    }
}
