/*
 * Builds the style picker for the multi-sign board. It loads every stored sign style and
 * pre-selects those whose id matches a saved choice. Row clicks go to SignStyleItemListener, and
 * the layout comes from BgMultSelectActivity.buildScreen, whose confirm action writes the
 * adapter's current selection back through MultiPrefs.
 */
package com.norlavel.sign.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.norlavel.sign.BaseActivity2;
import com.norlavel.sign.MultiPrefs;
import com.norlavel.sign.MultiSelectAdapter;
import com.norlavel.sign.SignHistory;
import com.norlavel.sign.SignItem;

import java.util.List;

/**
 * Chooses the sign styles of the multi-sign board from the stored style list. The choice is
 * stored with MultiPrefs when confirmed.
 */
public class SignStyleMultSelectActivity extends BaseActivity2 {
    MultiSelectAdapter<SignItem> selectedAdapter;
    private TextView progressText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<SignItem> styles = SignHistory.loadSignTypes(this);
        // Each row's image view is filled by Glide from that style's icon URL.
        selectedAdapter = new MultiSelectAdapter<>(styles, (view, item) -> Glide.with(view).load(item.getIconUrl()).into(view));
        List<SignItem> stored = MultiPrefs.getSignStyles(this);
        // Matches saved choices to list positions by sign id. For example, if styles are [A, B, C]
        // and the saved list holds C, only index 2 is selected. A saved item with a null id never
        // matches, and neither does a style whose id is null, because equals(null) is false.
        for (int i = 0; i < styles.size(); i++) {
            for (SignItem item : stored) {
                if (item.getSignId() != null && item.getSignId().equals(styles.get(i).getSignId())) {
                    selectedAdapter.setSelected(i, true);
                }
            }
        }
        SignStyleItemListener listener = new SignStyleItemListener(this);
        selectedAdapter.setOnItemClick(listener::onItemClick);
        // buildScreen returns the label that shows the count; the lambda is the confirm action
        // that stores the selection.
        progressText = BgMultSelectActivity.buildScreen(this, new LinearLayoutManager(this), selectedAdapter,
                () -> MultiPrefs.setSignStyles(this, selectedAdapter.getSelectedItems()));
        // Must come after buildScreen, because progressText is still null before it is assigned.
        updateProgressText();
    }

    final void updateProgressText() {
        // Reads the adapter's selection each time it runs, so three selected styles show "已选择样式 3
        // 个"; it has to be called again after the selection changes.
        progressText.setText("已选择样式 " + selectedAdapter.getSelectedItems().size() + " 个");
    }
}
