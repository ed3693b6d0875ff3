/*
 * Fragment that lists saved .art files from the template and sample folders in two lists. Both
 * lists are rebuilt on every resume, so files written elsewhere appear on return. The empty view
 * depends only on the template list. Three buttons open a style-name dialog, the draw screen and
 * the edit screen, and item taps go to per-list click listeners.
 */
package com.norlavel.sign;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norlavel.newsign.ui.draw.DrawActivity;
import com.norlavel.newsign.ui.edit.EditActivity;
import com.norlavel.sign.ui.main.SampleRecycleView;
import com.norlavel.sign.ui.main.TemplateRecycleView;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class StyleListFragment extends BaseFragment implements View.OnClickListener {
    private TextView emptyView;
    TemplateRecycleView templateList;
    SampleRecycleView sampleList;

    /**
     * Creates a new instance of this fragment with an empty argument bundle.
     *
     * @return A new instance of fragment StyleListFragment.
     */
    public static StyleListFragment newInstance() {
        // The bundle is empty; it is attached so the fragment always has an arguments object.
        Bundle args = new Bundle();

        StyleListFragment fragment = new StyleListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Clears the adapter data, then adds each template file whose name ends in ".art". A failed
     * sort is ignored and the listing order is kept. The thumbnail path is the file path plus
     * ".thumb", so "a.art" pairs with "a.art.thumb".
     */
    private void reloadTemplates() {
        templateList.getAdapter().getData().clear();
        List<File> files = Arrays.asList(BitmapSaver.getTemplateDir(getContext()).listFiles());
        try {
            Collections.sort(files, new TemplateFileComparator(this));
        } catch (Exception e) {
        }
        for (File file : files) {
            if (file.getName().endsWith(".art")) {
                StyleItem newItem = new StyleItem();
                newItem.setThumbPath(file.getAbsolutePath() + ".thumb");
                newItem.setFilePath(file.getAbsolutePath());
                templateList.getAdapter().getData().add(newItem);
            }
        }
        templateList.getAdapter().notifyDataSetChanged();
        // The empty view shows only when no template items were added. Sample items never affect
        // it.
        emptyView.setVisibility(templateList.getAdapter().getData().size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Same steps as reloadTemplates, on the sample folder, without touching the empty view.
     */
    private void reloadSamples() {
        sampleList.getAdapter().getData().clear();
        List<File> files = Arrays.asList(BitmapSaver.getSampleDir(getContext()).listFiles());
        try {
            Collections.sort(files, new TemplateFileComparator(this));
        } catch (Exception e) {
        }
        for (File file : files) {
            if (file.getName().endsWith(".art")) {
                StyleItem newItem = new StyleItem();
                newItem.setThumbPath(file.getAbsolutePath() + ".thumb");
                newItem.setFilePath(file.getAbsolutePath());
                sampleList.getAdapter().getData().add(newItem);
            }
        }
        sampleList.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onViewCreated, so the list and empty-view fields are already set
        // here.
        reloadTemplates();
        reloadSamples();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These three ids are the ones onClick switches on, so both places must change together.
        view.findViewById(2131296593).setOnClickListener(this);
        view.findViewById(2131296600).setOnClickListener(this);
        view.findViewById(2131296350).setOnClickListener(this);
        templateList = view.findViewById(R.id.templateList);
        sampleList = view.findViewById(R.id.sampleList);
        emptyView = view.findViewById(R.id.empty);
        templateList.getAdapter().setOnItemClickListener(new TemplateClickListener(this));
        sampleList.getAdapter().setOnItemClickListener(new SampleClickListener(this));
    }

    @Override
    public void onClick(View view) {
        // Ids not registered in onViewCreated fall through the switch and do nothing.
        switch (view.getId()) {
            case 2131296600:
                androidx.fragment.app.FragmentManager fm = getChildFragmentManager();
                // Mode 3 is passed as is to the dialog, which is shown on the child fragment
                // manager under this tag.
                StyleNameDialogFragment.newInstanceWithMode(3).show(fm, "StyleNameDialogFragment_STYLE_NAME");
                break;
            case 2131296593:
                DrawActivity.start(getActivity());
                break;
            case 2131296350:
                EditActivity.start(getActivity());
                break;
        }
    }

    @Override
    public int getLayoutId() {
        // Layout that must contain the templateList, sampleList and empty views looked up in
        // onViewCreated.
        return R.layout.fragment_style_list;
    }
}
