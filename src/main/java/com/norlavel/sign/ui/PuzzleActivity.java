/*
 * Builds the puzzle screen in code: the puzzle view, a scrolling row of grid layouts and a
 * two-button bar. The photo paths from the start intent decide which grids are offered, and each
 * photo is fetched with Glide and handed to PuzzleImageLoader. The chosen grid is set on the view
 * only after a post, so the view has been measured. Photo menu buttons act on the view's selected
 * cell, and a replacement photo comes back through onActivityResult. Saving runs
 * PuzzleImageProvider on an io thread, and the saving flag blocks a second run.
 */
package com.norlavel.sign.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norlavel.sign.BaseActivity2;
import com.norlavel.sign.CountCropGrid;
import com.norlavel.sign.DialogUtils;
import com.norlavel.sign.DrawingController;
import com.norlavel.sign.PopupItem;
import com.norlavel.sign.PuzzleView;
import com.norlavel.sign.R;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Puts the chosen photos into a puzzle. The layouts offered are the even grids whose cell count
 * equals the photo count; a tap on a photo opens a menu to replace or flip it. The finished
 * puzzle is saved and opened in the share screen.
 */
public class PuzzleActivity extends BaseActivity2 {
    static final String PARAM_PATHS = "PARAM_PATHS";
    /**
     * Request code that ties the gallery pick in onClick to its result in onActivityResult.
     */
    static final int REQUEST_REPLACE = 1;
    /**
     * The array position of each label is passed to PuzzleClickListener2 as its option index, and
     * handleOptionClick treats 0 as the layout toggle, so this order fixes which label does what.
     */
    private static final String[] OPTIONS = {"布局", "完成"};
    PuzzleView puzzleView;
    DrawingController puzzleLayout;
    List<String> selectedImages = new ArrayList<>();
    PopupWindow popupWindow;
    /**
     * Set when a save starts; while it is true, a further tap on the finish option does nothing.
     */
    boolean saving;
    private final List<DrawingController> layouts = new ArrayList<>();
    private HorizontalScrollView layoutPanel;

    public static void start(Activity activity, ArrayList<String> paths) {
        Intent intent = new Intent(activity, PuzzleActivity.class);
        intent.putStringArrayListExtra(PARAM_PATHS, paths);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> paths = getStringListArg(savedInstanceState, PARAM_PATHS);
        if (paths != null) {
            selectedImages.addAll(paths);
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        puzzleView = new PuzzleView(this);
        puzzleView.setId(R.id.puzzle_view);
        puzzleView.setOnTouchListener(new PuzzleTouchListener(this));
        puzzleView.setTouchApi(new PuzzleTouchListener2(this));
        root.addView(puzzleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        layoutPanel = new HorizontalScrollView(this);
        LinearLayout layoutRow = new LinearLayout(this);
        layoutPanel.addView(layoutRow);
        root.addView(layoutPanel);
        LinearLayout optionBar = new LinearLayout(this);
        for (int i = 0; i < OPTIONS.length; i++) {
            optionBar.addView(label(OPTIONS[i], new PuzzleClickListener2(this, i)), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(optionBar);
        setContentView(root);

        // Every grid of rows x columns with one cell per photo, e.g. 1x4, 2x2 and 4x1 for four.
        int count = Math.max(1, selectedImages.size());
        // Because count is at least one, a 1x1 grid is always added, so selectPuzzle(0) always
        // finds an entry. With six photos, rows 1, 2, 3 and 6 divide evenly, which gives 1x6, 2x3,
        // 3x2 and 6x1.
        for (int rows = 1; rows <= count; rows++) {
            if (count % rows == 0) {
                // The index is read before the add, so it equals the new grid's position in
                // layouts and the label's listener selects that grid.
                int index = layouts.size();
                layouts.add(new CountCropGrid(rows, count / rows));
                layoutRow.addView(label(rows + "x" + (count / rows), new PuzzleClickListener(this, index)));
            }
        }
        selectPuzzle(0);
        loadImages();
    }

    private TextView label(String text, View.OnClickListener listener) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        // Converts 12 dp into pixels, e.g. 24 px on a screen with density 2; the cast drops any
        // fraction.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setOnClickListener(listener);
        return view;
    }

    /**
     * Loads every photo; the loader places them all once the last one has arrived.
     */
    private void loadImages() {
        List<Bitmap> bitmaps = new ArrayList<>();
        for (int i = 0; i < selectedImages.size(); i++) {
            // All loaders share one bitmaps list and know the total, and each one gets its photo's
            // position i.
            Glide.with(this).asBitmap().load(selectedImages.get(i)).into(new PuzzleImageLoader(this, bitmaps, i, selectedImages.size()));
        }
    }

    /**
     * Shows the first photo, blurred by scaling, behind the puzzle while the rest load.
     */
    final void showPreview(Bitmap bitmap) {
        // Dividing by 16 shrinks e.g. a 1600x1200 photo to 100x75. Math.max keeps each side at
        // least 1 px for photos under 16 px, since createScaledBitmap rejects a zero size.
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 16), Math.max(1, bitmap.getHeight() / 16), true);
        puzzleView.setBackground(new BitmapDrawable(getResources(), small));
    }

    final void selectPuzzle(int index) {
        // index must be below layouts.size(); onCreate uses 0, and the grid labels hold the
        // indexes recorded when each grid was added.
        selectController(layouts.get(index));
    }

    final void selectController(DrawingController controller) {
        puzzleLayout = controller;
        // Applied once the view has its size.
        puzzleView.post(new PuzzleRefreshRunnable(this));
    }

    final void refreshPuzzle() {
        // Runs from PuzzleRefreshRunnable and reads puzzleLayout at that moment, so two quick
        // selections both apply the later one.
        puzzleView.setPuzzleLayout(puzzleLayout);
    }

    /**
     * Option 0 shows or hides the layouts; option 1 saves the puzzle and opens the share screen.
     */
    final void handleOptionClick(int index) {
        if (index == 0) {
            layoutPanel.setVisibility(isPanelVisible() ? View.GONE : View.VISIBLE);
        } else if (!saving) {
            // The flag is set before the dialog and the background work, so a quick second tap is
            // ignored.
            saving = true;
            DialogUtils.showLoadingDialog(this, "正在保存...");
            Observable.create(new PuzzleImageProvider(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PuzzleShareCallback(this));
        }
    }

    final boolean isPanelVisible() {
        return layoutPanel.getVisibility() == View.VISIBLE;
    }

    final void hidePanel() {
        layoutPanel.setVisibility(View.GONE);
    }

    /**
     * Buttons of the photo menu: replace picks a new photo for the selected cell; the others flip
     * it horizontally or vertically.
     */
    @Override
    public void onClick(View v) {
        // The selection is read before the popup closes, and the popup closes even when nothing is
        // selected.
        PopupItem selected = puzzleView.getSelected();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        if (selected == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.replace_btn) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_REPLACE);
        } else if (id == R.id.hchangeBtn) {
            selected.flipHorizontal();
            puzzleView.invalidate();
        } else if (id == R.id.vchangeBtn) {
            selected.flipVertical();
            puzzleView.invalidate();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REPLACE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The selected cell is marked as the one to replace before the new photo loads, so
            // PuzzleBitmapTarget can put the bitmap there. A cancelled pick or an empty result
            // leaves the puzzle unchanged.
            puzzleView.replaceNext(puzzleView.getSelected());
            Glide.with(this).asBitmap().load(data.getData()).into(new PuzzleBitmapTarget(this));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a held key opens the dialog. Returning true stops the default
        // back action from closing the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            new AlertDialog.Builder(this)
                    .setTitle("放弃当前拼图并退出？")
                    .setPositiveButton("退出", new DismissAndFinishPuzzleListener(this))
                    .setNegativeButton("取消", null)
                    .show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
