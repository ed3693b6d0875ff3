/*
 * Screen for picking several images. onCreate reads the min and max counts, the result code and
 * the signature flag from the launch arguments, then starts an album scan whose callback fills
 * imageSource and calls initViews. initViews builds the album list, the image grid for the initial
 * album and a horizontal strip of selected images. onProgress appends images.get(position) to the
 * selection and onSelectedRemove removes from it by position. The done button returns the chosen
 * paths under PARAM_PATHS once at least minImageNum are picked, and the album list slides over a
 * mask using animators built on first use.
 */
package com.norlavel.sign.imagepicker;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.norlavel.sign.AlbumAdapter;
import com.norlavel.sign.AlbumItem;
import com.norlavel.sign.AlbumStore;
import com.norlavel.sign.BaseActivity;
import com.norlavel.sign.GalleryImageScanner;
import com.norlavel.sign.ImageGridAdapter;
import com.norlavel.sign.ImageItem;
import com.norlavel.sign.MediaListAdapter;
import com.norlavel.sign.OnAlbumSelectListener;
import com.norlavel.sign.OnImageClickListener;
import com.norlavel.sign.ProgressListener2;
import com.norlavel.sign.R;
import com.norlavel.sign.ToastUtil;

import java.util.ArrayList;

public class ImageSelectorActivity extends BaseActivity implements OnImageClickListener, ProgressListener2, OnAlbumSelectListener {

	private RecyclerView imageRecycler;
	private RecyclerView albumRecycler;
	private RelativeLayout bottomLayout;
	/**
	 * Package-private so HideAnimatorListener can hide it. onClick treats the album list as open
	 * whenever this view is not GONE.
	 */
	RelativeLayout maskLayout;
	private RecyclerView selectedRecycler;
	private PressedTextView doneText;
	private TextView titleText;

	private ImageGridAdapter imageAdapter;
	private AlbumAdapter albumAdapter;
	private MediaListAdapter selectedAdapter;
	private PressedTextView albumNameText;

	private AnimatorSet showAnimator;
	private AnimatorSet hideAnimator;

	/**
	 * Selection limits from the launch arguments. onProgress refuses to add at maxImageNum, and
	 * the done button needs at least minImageNum.
	 */
	private int maxImageNum = 1;
	private int minImageNum = 1;
	/**
	 * Passed back with the paths on done. onCreate reads it with a default of -1.
	 */
	private int resultCode;
	boolean isMySign;
	String mySignAlbumName = "我的签名照";
	
	/**
	 * Picks in the order they were made. onProgress does not check for repeats, so the same item
	 * can appear twice.
	 */
	private ArrayList<ImageItem> selectedImages = new ArrayList<ImageItem>();
	/**
	 * Contents of the album shown in the grid. switchAlbum refills this list in place rather than
	 * replacing it.
	 */
	private ArrayList<ImageItem> images = new ArrayList<ImageItem>();
	/**
	 * Set by AlbumLoadCallback before it calls initViews. The init and switch methods return early
	 * when this is null or has no albums.
	 */
	AlbumStore imageSource;

	/**
	 * Builds the vertical album list over a copy of the album collection, passing 0 as the
	 * adapter's initial position. It also routes clicks on the mask and on tv_album to onClick.
	 */
	private void initAlbumList() {
		if ((imageSource == null) || (imageSource.getAlbums() == null)
				|| (imageSource.getAlbums().size() == 0)) {
			return ;
		}
		maskLayout = ((RelativeLayout) findViewById(R.id.rl_mask));
		maskLayout.setOnClickListener(this);
		setClickListeners(new int[] { R.id.tv_album });
		albumRecycler = ((RecyclerView) findViewById(R.id.rv_album));
		LinearLayoutManager layoutManager = new LinearLayoutManager(
				this);
		ArrayList<AlbumItem> albums = new ArrayList<AlbumItem>(
				imageSource.getAlbums());
		albumAdapter = new AlbumAdapter(this, albums, 0, this);

		albumRecycler.setLayoutManager(layoutManager);
		albumRecycler.setAdapter(albumAdapter);
		albumAdapter.notifyDataSetChanged();
	}

	/**
	 * Fills the grid with the images of the album chosen by initialAlbumIndex. The column count
	 * comes from an integer resource.
	 */
	private void initImageGrid() {

		if ((imageSource == null) || (imageSource.getAlbums() == null)
				|| (imageSource.getAlbums().size() == 0)) {
			return ;
		}
		imageRecycler = ((RecyclerView) findViewById(R.id.rv_images));
		// Turning off change animations makes updated items redraw in place instead of
		// cross-fading.
		RecyclerView.ItemAnimator animator = imageRecycler.getItemAnimator();
		((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);

		// The saved-signature album is shown when isMySign is set and it exists; otherwise
		// the first album is shown.
		images.addAll(imageSource.getAlbumImages(initialAlbumIndex()));
		imageAdapter = new ImageGridAdapter(this, images, this);
		int columnCount = getResources().getInteger(R.integer.pic_column_num);
		GridLayoutManager gridLayoutManager = new GridLayoutManager(this,
				columnCount);
		imageRecycler.setLayoutManager(gridLayoutManager);
		imageRecycler.setAdapter(imageAdapter);
		imageAdapter.notifyDataSetChanged();
	}

	private void initSelectedList() {
		selectedRecycler = ((RecyclerView) findViewById(R.id.rv_pics));
		LinearLayoutManager layoutManager = new LinearLayoutManager(
				this, 0, false);
		selectedAdapter = new MediaListAdapter(this, selectedImages, this);
		selectedRecycler.setLayoutManager(layoutManager);
		selectedRecycler.setAdapter(selectedAdapter);
	}

	/**
	 * The cancel button is wired before the album check, so the user can still leave when the scan
	 * found no albums. Otherwise the title is set to the initial album's name, and the album list,
	 * grid and selected strip are built in that order.
	 */
	final void initViews() {
		setClickListeners(new int[] { R.id.bt_cancel });
		if ((this.imageSource == null) || (this.imageSource.getAlbums() == null)
				|| (this.imageSource.getAlbums().size() == 0)) {
			return;
		}
		albumNameText = ((PressedTextView) findViewById(R.id.tv_cur_album));
		albumNameText.setText(this.imageSource.getAlbums().get(initialAlbumIndex()).name);
		bottomLayout = ((RelativeLayout) findViewById(R.id.id_bottom_lay));
		doneText = ((PressedTextView) findViewById(R.id.tv_done));
		doneText.setOnClickListener(this);
		albumNameText.setOnClickListener(this);
		initAlbumList();
		initImageGrid();
		initSelectedList();
	}

	/**
	 * Returns the index of the album named mySignAlbumName when isMySign is set, and 0 otherwise
	 * or when no album has that name. For example, with albums [all photos, saved signatures,
	 * camera] in signature mode, it returns 1.
	 */
	private int initialAlbumIndex() {
		if (isMySign) {
			for (int i = 0; i < imageSource.getAlbums().size(); i++) {
				if (mySignAlbumName.equals(imageSource.getAlbums().get(i).name)) {
					return i;
				}
			}
		}
		return 0;
	}

	private void initAnimators() {
		createHideAnimator();
		createShowAnimator();
	}

	/**
	 * Slides the album list down by bottomLayout.getTop() while fading the mask out; the listener
	 * then sets the mask to GONE. The offset is read once, when the animators are first built.
	 */
	private void createHideAnimator() {
		ObjectAnimator oa1 = ObjectAnimator.ofFloat(albumRecycler,"translationY",0.0F,bottomLayout.getTop());
		ObjectAnimator oa2 = ObjectAnimator.ofFloat(this.maskLayout,"alpha",1.0F, 0.0F);
		oa1.setDuration(200L);
		hideAnimator = new AnimatorSet();
		hideAnimator.addListener(new HideAnimatorListener(this));
		hideAnimator.setInterpolator(new AccelerateInterpolator());
		hideAnimator.play(oa1).with(oa2);
	}

	/**
	 * Reverse of the hide animation: the list slides up from bottomLayout.getTop() to 0 over 300
	 * ms while the mask fades in.
	 */
	private void createShowAnimator() {
		ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(
				this.albumRecycler, "translationY",
				this.bottomLayout.getTop(), 0.0F);
		ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(
				this.maskLayout, "alpha", 0.0F, 1.0F);
		translateAnimator.setDuration(300L);
		this.showAnimator = new AnimatorSet();
		this.showAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
		this.showAnimator.play(translateAnimator).with(
				alphaAnimator);
	}

	/**
	 * Starts the picker with request code 1001. resultCode is not the request code; it is the code
	 * this screen passes to setResult on done.
	 */
	public static void startPicker(Activity activity,
			int minImageNum, int maxImageNum,
			int resultCode, boolean isMySign) {
		Intent intent = new Intent(activity,
				ImageSelectorActivity.class);
		intent.putExtra("PARAM_MAX_IMAGE_NUM",
				maxImageNum);
		intent.putExtra("PARAM_MIN_IMAGE_NUM",
				minImageNum);
		intent.putExtra("PARAM_IS_MY_SIGN",
				isMySign);
		intent.putExtra("PARAM_RESULT_CODE",
				resultCode);
		activity.startActivityForResult(intent, 1001);
	}

	private void setClickListeners(int... viewIds) {
		int[] ids = viewIds;
		int count = viewIds.length;
		for (int i = 0; i < count; i++)
			findViewById(ids[i]).setOnClickListener(this);
	}

	/**
	 * Animators are built on first use because they read albumRecycler, maskLayout and
	 * bottomLayout, which initViews looks up. Showing makes the mask visible before the fade-in
	 * starts, and hiding leaves the GONE step to HideAnimatorListener.
	 */
	private void toggleAlbumList(boolean show) {
		if (this.showAnimator == null) {
			initAnimators();
		}
		if (show) {
			this.maskLayout.setVisibility(View.VISIBLE);
			this.showAnimator.start();
		} else {
			this.hideAnimator.start();
		}
	}

	/**
	 * Replaces the grid contents with the chosen album's images and scrolls back to the top.
	 */
	private void switchAlbum(int albumIndex) {
		if ((this.imageSource == null) || (this.imageSource.getAlbums() == null)
				|| (this.imageSource.getAlbums().size() == 0)) {
			return;
		}
		images.clear();

		this.images.addAll(imageSource.getAlbumImages(albumIndex));
		imageAdapter.notifyDataSetChanged();
		imageRecycler.scrollToPosition(0);
	}

	/**
	 * Refuses the add with a toast once maxImageNum is reached. Otherwise it appends the image,
	 * scrolls the strip to the new item and sets the done label to count/max. The label becomes
	 * visible once minImageNum is met; for example, with min 1 and max 3, the first pick shows 1/3
	 * and the label appears.
	 */
	@Override
	public void onProgress(int position) {
		if (selectedImages.size() >= maxImageNum) {
			ToastUtil.showToast(this, "只能选择" + maxImageNum + "张图片");
			return;
		}
		selectedImages.add(images.get(position));
		selectedAdapter.notifyDataSetChanged();
		selectedRecycler.smoothScrollToPosition(selectedImages.size() - 1);
		doneText.setText(String.format("完成%d/%d", new Object[] {
				Integer.valueOf(this.selectedImages.size()),
				Integer.valueOf(this.maxImageNum) }));
		if (selectedImages.size() >= minImageNum) {
			doneText.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * albumIndex, not position, chooses both the images and the title text. The album list is
	 * hidden after the switch.
	 */
	@Override
	public void onAlbumSelect(int position, int albumIndex) {
		if ((imageSource == null) || (imageSource.getAlbums() == null)
				|| (imageSource.getAlbums().size() == 0)) {
			return;
		}
		switchAlbum(albumIndex);
		toggleAlbumList(false);
		String str = imageSource.getAlbums().get(albumIndex).name;
		albumNameText.setText(str);
	}

	/**
	 * The done label is hidden again when the count drops below minImageNum. For example, with min
	 * 2 and two picks, removing one leaves 1 and the label disappears.
	 */
	@Override
	public void onSelectedRemove(int position) {
		selectedImages.remove(position);
		selectedAdapter.notifyDataSetChanged();
		doneText.setText(String.format("完成%d/%d", new Object[] { Integer.valueOf(this.selectedImages.size()),
				Integer.valueOf(this.maxImageNum) }));
		if (selectedImages.size() < minImageNum) {
			doneText.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onClick(View view) {

		final int id = view.getId();

		if (R.id.bt_cancel == id) {
			// 0 is Activity.RESULT_CANCELED, and no data is returned.
			setResult(0);
			finish();
		} else if (R.id.tv_cur_album == id || R.id.tv_album == id) {
			// Opens the list when the mask is GONE, otherwise closes it.
			toggleAlbumList(View.GONE == maskLayout.getVisibility());
		} else if (R.id.rl_mask == id) {
			toggleAlbumList(false);
		} else if (R.id.tv_done == id) {
			if (selectedImages.size() < minImageNum) {
				ToastUtil.showToast(this, "至少选择" + minImageNum + "张图片");
				return;
			}
			// Only paths are returned, in selection order.
			final ArrayList<String> paths = new ArrayList<String>();
			for (ImageItem imageItem : selectedImages) {
				paths.add(imageItem.path);
			}
			Intent resultData = new Intent();
			resultData.putStringArrayListExtra(
					"PARAM_PATHS", paths);
			setResult(resultCode, resultData);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle bundle) {

		super.onCreate(bundle);
		this.titleText = ((TextView) findViewById(R.id.tv_finish));
		this.maxImageNum = getIntArg(bundle,
				"PARAM_MAX_IMAGE_NUM", 1);
		this.minImageNum = getIntArg(bundle,
				"PARAM_MIN_IMAGE_NUM", 1);
		this.resultCode = getIntArg(bundle,
				"PARAM_RESULT_CODE", -1);
		this.isMySign = getBooleanArg(bundle,
				"PARAM_IS_MY_SIGN", false);
		// The album views are built in AlbumLoadCallback rather than here.
		GalleryImageScanner.getInstance().loadAlbums(this,
				new AlbumLoadCallback(this));
		// Shows one count when min equals max and a range when max is larger. The title is left
		// unchanged when min exceeds max.
		if (minImageNum == maxImageNum) {
			titleText.setText("请选择" + minImageNum + "张图片");
		} else {
			if (maxImageNum > minImageNum) {
				titleText.setText("请选择" + minImageNum + "-" + maxImageNum
						+ "张图片");
			}
		}
	}

	/**
	 * Same as startPicker with signature mode off.
	 */
	public static void startPickerSimple(Activity activity, int minImageNum,
			int maxImageNum, int resultCode) {
		startPicker(activity, minImageNum, maxImageNum, resultCode, false);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_image_selector;
	}

}
