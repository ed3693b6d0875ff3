/*
 * Runs on the GL thread for ApplyEditTask. It gives the chosen image layer the owner's image
 * source, reloads its texture, then updates the selected handle and redraws.
 */
package com.norlavel.newsign.ui.edit;

import com.norlavel.sign.ImageLayer;
import com.norlavel.sign.RectObject;

class ApplyInkTask implements Runnable{

    /**
     * Cast to ImageLayer in run; ApplyEditTask creates this task only after an instanceof
     * ImageLayer check.
     */
    final RectObject sign;
    final ApplyEditTask owner;


    @Override
    public void run() {
        ((ImageLayer)sign).setSource(owner.params);
        ((ImageLayer)sign).reloadTexture();
        owner.activity.selectedHandle.updateView(true);
        owner.activity.glView.requestRedraw();
        owner.activity.refresh(true);
    }

    ApplyInkTask(ApplyEditTask owner, RectObject sign){
        this.owner = owner;
        this.sign = sign;
    }
}
