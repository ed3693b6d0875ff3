package com.norlavel.sign;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sticker holding a hand-drawn or generated word as ink (a PictureElement). The word's strokes
 * are centred in the view and replayed into the ink once the view size is known.
 */
public class WordSignItem extends StickerEditor {
    private WordBean pendingWord;

    public WordSignItem(WordBean word) {
        super();
        this.selected = new PictureElement(new RectBox(0, 0, 2, 2), word);
        this.selected.setMode(EditMode.HANDLE_PATH);
        children.add(0, selected);
        this.pendingWord = word;
    }

    public WordSignItem(JSONObject json) throws JSONException {
        super(json);
        for (DocumentBase child : children) {
            if (child instanceof InkRenderer) {
                this.selected = (RectObject) child;
                if (child instanceof PictureElement) {
                    this.pendingWord = ((PictureElement) child).getSignInfo();
                }
                break;
            }
        }
    }

    private InkRenderer ink() {
        return (InkRenderer) selected;
    }

    @Override
    public void setSize(int width, int height) {
        super.setSize(width, height);
        if (pendingWord != null && width > 0 && height > 0) {
            loadWord(pendingWord, width, height);
            pendingWord = null;
        }
    }

    /** Swaps in a new word, centred in a view of the given size. */
    public void replaceWord(WordBean word, int width, int height) {
        if (selected instanceof PictureElement) {
            ((PictureElement) selected).setSignInfo(word);
        }
        loadWord(word, width, height);
    }

    private void loadWord(WordBean word, int width, int height) {
        ink().getStrokeHistory().centerStrokes(word, width, height);
        ink().rebuild();
    }

    /** The sticker became the active one: its handles show. */
    public void onActivated() {
        setHandlesVisible(true);
    }

    /** The sticker left the artwork: its GL resources are freed. */
    public void onRemoved() {
        onAttach();
    }
}
