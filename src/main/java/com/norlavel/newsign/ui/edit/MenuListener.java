/*
 * Handles the editor's popup menu: one item saves the artwork, and the other two hand off to
 * sharing tasks. Each action is queued on the GL thread instead of running on the calling thread.
 */
package com.norlavel.newsign.ui.edit;

import android.text.TextUtils;

import com.norlavel.sign.BitmapSaver;
import com.norlavel.sign.FileNameUtil;
import com.norlavel.sign.IndexListener2;
import com.norlavel.sign.ui.App;

import java.io.File;

class MenuListener implements IndexListener2 {

    final EditActivity activity;

    MenuListener(EditActivity activity){
        this.activity = activity;
    }


    @Override
    public void onIndex(int index) {
        switch (index){
            case 2131297037:
                File dir;
                String name;
                // A new or sample artwork goes to the template folder, under a name built from
                // "ART" and the current milliseconds; an existing file is saved over in its own
                // folder.
                if(TextUtils.isEmpty(activity.jsonPath)|| activity.isSample){
                    dir = BitmapSaver.getTemplateDir(App.getContext());
                    name = FileNameUtil.toFileName("ART"+System.currentTimeMillis());
                }else{
                    dir = new File(activity.jsonPath).getParentFile();
                    // The name drops the last four characters of the file name, so "sample.abc"
                    // becomes "sample".
                    name = new File(activity.jsonPath).getName().substring(0,new File(activity.jsonPath).getName().length()-4);
                }
                activity.glView.runOnGlThread(new SaveFileTask(this,dir,name));
                break;
            case 2131296622:
                activity.glView.runOnGlThread(new ShareTask(this));
                break;
            case 2131296623:
                activity.glView.runOnGlThread(new PrepareShareTask(this));
                break;
        }
    }
}
