/*
 * Brush kinds, each with a numeric id and an asset path for its texture. fromId maps an id back to
 * a brush and gives NONE for any id not listed. loadTexture loads the asset through BitmapLoader,
 * or builds a plain bitmap when the path is empty.
 */
package com.norlavel.sign;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.norlavel.sign.ui.App;

public enum BrushType {

    NONE(-1, ""),
    CHINESE_PEN(0, "texture/pen_maobi"),
    PEN(1, ""),
    PENCIL(2, "texture/pen_qianbi"),
    CRAYON(3, "texture/pen_yuanzhu"),
    OUTLINE(4, ""),
    OUTLINE_BLUR(5, "")
    ;

    private int id;
    private String assetPath;

    private BrushType(int id, String assetPath) {
        this.id = id;
        this.assetPath = assetPath;
    }

    public static BrushType fromId(int a){
        for(BrushType brush : BrushType.values()){
            if(brush.id == a) return brush;
        }
        return  BrushType.NONE;
    }

    public int getId() {
        return id;
    }

    public String getAssetPath() {
        return assetPath;
    }

    public Bitmap loadTexture(){
        // Brushes with an empty path get SolidBitmaps.create with size 60 and black instead of an
        // asset.
        if(TextUtils.isEmpty(this.getAssetPath())){
            return SolidBitmaps.create(60, Color.BLACK);
        }
        return BitmapLoader.loadAsset(App.getContext(), this.getAssetPath());
    }
}
