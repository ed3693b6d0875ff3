package com.norlavel.sign;

import com.norlavel.sign.ui.App;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * One sticker picked for the board: an image path and where it comes from (0 is the app's
 * assets, any other value is a file path or URL used as given).
 */
public class StickerItem2 {
    /**
     * Asset folder that holds the built-in stickers.
     */
    private static final String ASSET_DIR = "sticker";
    private String path;
    private int sourceType;

    public StickerItem2(String path, int sourceType) {
        this.path = path;
        this.sourceType = sourceType;
    }

    /**
     * The built-in stickers: every file in the assets sticker folder, as asset items (type 0).
     */
    public static List<StickerItem2> getDefaultStickers() {
        List<StickerItem2> list = new ArrayList<>();
        try {
            String[] names = App.getContext().getAssets().list(ASSET_DIR);
            if (names != null) {
                for (String name : names) {
                    list.add(new StickerItem2(ASSET_DIR + "/" + name, 0));
                }
            }
        } catch (IOException e) {
            LogUtil.logThrowable(e);
        }
        return list;
    }

    public String getPath() {
        return path;
    }

    public int getSourceType() {
        return sourceType;
    }

    public int getType() {
        return sourceType;
    }
}
