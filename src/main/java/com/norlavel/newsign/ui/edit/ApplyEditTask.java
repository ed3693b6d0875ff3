/*
 * Applies an image chosen in the editor. In mode 2 it swaps the source of the selected image
 * layer; otherwise it adds a new image item, with the given edit mode, as a text layer. The swap
 * itself runs later on the GL thread through ApplyInkTask, which reads this task's params and
 * activity.
 */
package com.norlavel.newsign.ui.edit;

import com.norlavel.sign.ImageSource;
import com.norlavel.sign.ImageSignItem;
import com.norlavel.sign.EditMode;
import com.norlavel.sign.ImageLayer;
import com.norlavel.sign.RectObject;
import com.norlavel.sign.SignArtwork;
import com.norlavel.sign.StickerEditor;

/**
 * 图片编辑绘制，选中某个选项创建
 */
class ApplyEditTask implements Runnable {

    final EditActivityBase activity;
    final int mode;
    /**
     * Image source used both for a new item and, through ApplyInkTask, for the layer being
     * replaced.
     */
    final ImageSource params;
    final EditMode style;

    ApplyEditTask(EditActivityBase act,int mode,ImageSource params,EditMode style){
        this.activity = act;
        this.mode = mode;
        this.params = params;
        this.style = style;
    }

    @Override
    public void run() {
        // Editing needs the selection to be an ImageSignItem whose element is an ImageLayer; any
        // other selection leaves the artwork unchanged.
        if(mode ==2){
            StickerEditor selected = activity.selectedHandle;
            if ((selected instanceof ImageSignItem)) {
                //修改当前选中的图片
                RectObject sign = ((ImageSignItem)selected).getSelected();
                if(sign instanceof ImageLayer){
                    activity.glView.runOnGlThread(new ApplyInkTask(this, sign));
                }
            }
        }else {
            //图片直接创建新的图片就可以了
            ImageSignItem danceHandle = new ImageSignItem(params);
            //编辑模式可以变换
            danceHandle.getSelected().setMode(style);
            ((SignArtwork) activity.presenter).addTextLayer(danceHandle);
            danceHandle.attachView(activity.glView);
            activity.refresh(true);
        }
        // In mode 2 this redraw request can come before ApplyInkTask has run, and that task asks
        // for its own redraw after reloading the texture.
        activity.glView.requestRedraw();
    }
}
