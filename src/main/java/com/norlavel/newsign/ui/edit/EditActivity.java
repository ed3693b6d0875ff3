/*
 * Hosts the signature editor screen. It loads an artwork from a JSON path or starts a blank one,
 * seeds it with any word, ink and sign URL waiting in ParamStore, and binds it to a GL view
 * through a renderer. Saving, sharing and export run as small Runnable tasks that reach back into
 * this activity's fields, such as presenter, glView, jsonPath and progressDialog. During a video
 * export, ExportListener callbacks fill and update progressDialog, and dismissProgressDialog
 * clears it.
 */
package com.norlavel.newsign.ui.edit;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.norlavel.sign.BitmapSaver;
import com.norlavel.sign.ColorUtil;
import com.norlavel.sign.ActivityCallback;
import com.norlavel.sign.ConfirmDialogBuilder;
import com.norlavel.sign.EditMode;
import com.norlavel.sign.ExportDialog;
import com.norlavel.sign.GlRenderer2;
import com.norlavel.sign.ImageSource;
import com.norlavel.sign.ImageSignItem;
import com.norlavel.sign.ImageType;
import com.norlavel.sign.InkParams;
import com.norlavel.sign.InkRenderer;
import com.norlavel.sign.ItemPopupWindow;
import com.norlavel.sign.OptionsBuilder;
import com.norlavel.sign.MediaSource;
import com.norlavel.sign.ParamStore;
import com.norlavel.sign.ProgressDialogFragment;
import com.norlavel.sign.ResponseInfo;
import com.norlavel.sign.ShareHelper;
import com.norlavel.sign.SignArtwork;
import com.norlavel.sign.StickerEditor;
import com.norlavel.sign.ToastUtil;
import com.norlavel.sign.WordBean;
import com.norlavel.sign.WordSignItem;

import java.io.File;

public class EditActivity extends EditActivityBase {

    /**
     * Set by ShowProgressTask when an export starts, updated by ProgressUpdateTask, and reset to
     * null by dismissProgressDialog.
     */
    ProgressDialogFragment progressDialog = null;


    private GlRenderer2 renderer;
    /**
     * Path of the loaded artwork; MenuListener saves next to this file unless the path is empty or
     * isSample is true.
     */
    String jsonPath;
    /**
     * When true, saving goes to the template folder under a new name instead of over the file at
     * jsonPath.
     */
    boolean isSample;
    /**
     * Tapping it opens the export dialog; onEditChanged shows it only while the artwork has a draw
     * layer.
     */
    private LinearLayout bottomBar;
    /** Colour-style picker opened from a sticker menu; its confirm callback closes it. */
    ActivityCallback pendingCallback;

    /**
     * Opens the editor with no extras, so onCreate finds no JSON path and starts from a new
     * SignArtwork.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, EditActivity.class);
        context.startActivity(starter);
    }

    //传入路径的签名
    public static void startWithJsonPath(Context context, String jsonPath,boolean isSample) {
        // These extra keys are the ones onCreate reads back for jsonPath and isSample.
        Intent starter = new Intent(context, EditActivity.class);
        starter.putExtra("PARAM_JSON_PATH",jsonPath);
        starter.putExtra("PARAM_IS_SAMPLE",isSample);
        context.startActivity(starter);
    }

    @Override
    protected int getStatusBarColor() {
        return ColorUtil.getColor(this, 2131099756);
    }

    @Override
    public int getLayoutId() {
        return 2131492917;
    }

    /**
     * 有未保存的内容时先确认再退出
     */
    @Override
    public void onBackPressed() {
        // The confirm prompt only appears when presenter.hasChanges() is true; otherwise the screen
        // closes at once.
        if(presenter.hasChanges()){
            ConfirmDialogBuilder.with(this)
                    .setMessage("有未保存的内容，是否退出？")
                    .setNegativeButton("取消",null)
                    .setPositiveButton("退出",new CloseClickListener(this))
                    .show();
        }else{
            finish();
        }
    }

    void dismissProgressDialog(){
        // The field is cleared after dismissing, so a second call finds null and does nothing.
        if(progressDialog !=null){
            progressDialog.dismiss();
            progressDialog =null;
        }
    }

    void exportVideo(ResponseInfo param){
        // Only the draw layer is exported; without one the user sees a toast and nothing starts.
        StickerEditor handle = ((SignArtwork) presenter).getDrawLayer();
        if(handle==null){
            ToastUtil.show(this,"没有动画签名需要保存");
            return;
        }
        // The stroke colour is the ARGB value of the first brush colour when the selected element
        // is an InkRenderer with ink params, a brush and a non-empty colour list, and 0 otherwise.
        // For example, colours [red, blue] give red's ARGB.
        int stroke = 0;
        if (handle.getSelected() instanceof InkRenderer) {
            InkRenderer ink = (InkRenderer)handle.getSelected();
            if (ink.getInkParam() != null && ink.getInkParam().getBrush() != null && ink.getInkParam().getBrush().getColors() != null && ink.getInkParam().getBrush().getColors().size() > 0) {
                stroke = ink.getInkParam().getBrush().getColors().get(0).toArgb();
            }
        }
        // The output file is "video" plus param.getExtension(), inside the BitmapSaver.getVideoDir
        // folder.
        File file = new File(BitmapSaver.getVideoDir(this),"video"+ param.getExtension());
        //开始，进度，完成的回调都在这里，使用的时候可以更新进度
        ((SignArtwork) presenter).exportVideo(param.getFormat(), file.getAbsolutePath(), param.getQuality(),stroke,new ExportListener(this,param, file.getAbsolutePath()));
    }

    void pickMedia(MediaSource mediaSource, String source){
        // A Local target keeps a copy in the video folder and then asks for storage permission,
        // with ExportCallback holding the copy's path. Any other target closes the progress dialog
        // and shares the exported file directly.
        if(mediaSource==MediaSource.Local){
            //保存图片操作
            String path = "moqian_"+System.currentTimeMillis()+"_"+ new File(source).getName();
            String dest = BitmapSaver.getVideoDir(this).getAbsolutePath()+ File.separator+path;
            BitmapSaver.copyFile(source,dest);
            //申请SD卡访问权限
            new OptionsBuilder()
                    .setRationaleTitle("SD卡访问权限申请提示")
                    .setRationaleMessage("如果您需要访问系统相册中的图片和视频，或者保存图片和视频到系统相册，需要您提供SD卡访问权限")
                    .setRationaleConfirmText("同意").setDenyCloseText("不同意")
                    .setPermissions2(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .setPermissionListener2(new ExportCallback(this,dest))
                    .applyDefaults();
        }else{
            dismissProgressDialog();
            ShareHelper.getInstance().shareVideo(this,mediaSource,source);
        }
    }

    @Override
    protected WordSignItem currentHandle() {
        // Returns null when selectedHandle is null or not a WordSignItem.
        return (WordSignItem) (selectedHandle instanceof WordSignItem?selectedHandle:null);
    }

    @Override
    protected InkRenderer currentElement() {
        // Returns null when the selected element is not an InkRenderer; the rebuild and style
        // tasks call methods on this result without checking it.
        return selectedHandle.getSelected() instanceof InkRenderer ? (InkRenderer)selectedHandle.getSelected():null;
    }

    @Override
    protected void onEditChanged(){
        // The base handling runs first. The bottom bar is then shown only while a draw layer
        // exists, which matches exportVideo refusing to run without one.
        super.onEditChanged();
        //显示隐藏
        boolean hasDraw = ((SignArtwork) presenter).hasDrawLayer();
        bottomBar.setVisibility(hasDraw?View.VISIBLE:View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes read the word and ink from ParamStore and mark the word as type 0.
        // Code 201 posts it with mode 0 and code 200 with mode 1; if no word is stored, nothing is
        // posted.
        switch (requestCode){
            case 201:
                WordBean word = ParamStore.getInstance().get("PARAM_WORD");
                if(word!=null){
                    InkParams ink = ParamStore.getInstance().get("PARAM_INK_PRARM");
                    word.setType(0);
                    postPaintUpdate(word,ink,0);
                }
                break;
            case 200:
                word = ParamStore.getInstance().get("PARAM_WORD");
                if(word!=null){
                    InkParams ink = ParamStore.getInstance().get("PARAM_INK_PRARM");
                    word.setType(0);
                    postPaintUpdate(word,ink,1);
                }
                break;
        }
    }


    /**
     * 在onCreate中，传递过来的数据，先通过json文件去解析数据
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        glView = findViewById(2131296795);

        jsonPath = getStringArg(savedInstanceState,"PARAM_JSON_PATH");
        isSample = getBooleanArg(savedInstanceState,"PARAM_IS_SAMPLE",false);
        //加载json文件，
        if (!TextUtils.isEmpty(jsonPath)) {
            // An empty or missing path starts a new artwork; otherwise the file is parsed, and the
            // null check below covers a parse that yields nothing.
            presenter = SignArtwork.parse(jsonPath);
        }else{
            presenter = new SignArtwork();
        }

        // If parse returns null, the screen closes and the rest of setup is skipped: renderer,
        // listeners and bottom bar.
        if(presenter==null){
            finish();
            return;
        }

        presenter.attachView(glView);
        // The GL version and the EGL-context setting are applied here, before setViewRenderer is
        // called further down.
        glView.setGlVersion(3);
        glView.setPreserveEGLContextOnPause(true);

        // The same ParamStore keys that onActivityResult reads seed the new artwork. A word
        // becomes a draw layer with optional ink, and a sign URL becomes an image item in
        // HANDLE_SIGN_IMAGE mode on the text layer.
        WordBean word = ParamStore.getInstance().get("PARAM_WORD");
        InkParams paint = ParamStore.getInstance().get("PARAM_INK_PRARM");
        String signUrl = ParamStore.getInstance().get("PARAM_SIGN_URL");
        if(word!=null){
            WordSignItem item = new WordSignItem(word);
            if(paint!=null){
                ((InkRenderer)item.getSelected()).setInkParam(paint);
            }
            ((SignArtwork) presenter).addDrawLayer(item);
        }
        if (!TextUtils.isEmpty(signUrl)) {
            ImageSignItem item = new ImageSignItem(ImageSource.fromPathAndType(signUrl, ImageType.IMAGE_URL_ENCRYPT));
            item.getSelected().setMode(EditMode.HANDLE_SIGN_IMAGE);
            ((SignArtwork) presenter).addTextLayer(item);
        }

        ((SignArtwork) presenter).setParentListener(new SelectionListener(this));

        renderer = new GlRenderer2(presenter);
        //放到glView里面
        glView.setViewRenderer(renderer);

        glView.setDrawMode(0);

        glView.setOnTouchListener(new TouchForwarder(this));

        // The two header views and the bottom bar all use this activity as their click listener;
        // onClick tells them apart by id.
        findViewById(2131296844).setOnClickListener(this);
        findViewById(2131296391).setOnClickListener(this);

        bottomBar = findViewById(2131296625);
        bottomBar.setOnClickListener(this);

        // Called once here to set the bottom bar's starting visibility; it reads bottomBar, so it
        // has to come after that field is assigned above.
        onEditChanged();
    }


    @Override
    protected void onPause() {
        super.onPause();
        glView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        glView.onResume();
    }

    @Override
    public void onClick(View v) {
        // Popup menu choices go to MenuListener, and the back view reuses onBackPressed so unsaved
        // changes are still confirmed. The bottom bar opens the export dialog: its "取消" button
        // goes to DismissClickListener and its "确认" button to ColorSelectListener.
        switch (v.getId()){
            case 2131296844:
                new ItemPopupWindow(this)
                        .setActionListener(new MenuListener(this))
                        .showAsDropDownAt(v);

                break;
            case 2131296391:
                onBackPressed();
                break;
            case 2131296625:
                ExportDialog.create(this)
                        .setConfirmButton("取消",new DismissClickListener(this))
                        .setExportButton("确认",new ColorSelectListener(this))
                        .show();
                break;
        }
    }
}
