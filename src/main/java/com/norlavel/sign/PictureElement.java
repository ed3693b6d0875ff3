package com.norlavel.sign;

/**
 * Ink layer drawn from a handwritten word. It keeps the word it was built from, whose type tells
 * how the word was made (1 is a sign generated from a style name).
 */
public class PictureElement extends InkRenderer {
    private WordBean signInfo;

    public PictureElement(RectBox box, WordBean signInfo) {
        super(box);
        this.signInfo = signInfo;
    }

    /** Rebuilds the element saved by toJson, with its word under "WORD". */
    public PictureElement(org.json.JSONObject json) throws org.json.JSONException {
        super(json);
        if (json.has("WORD")) {
            this.signInfo = WordBean.fromJson(json.getString("WORD"));
        }
    }

    @Override
    public org.json.JSONObject toJson() throws org.json.JSONException {
        org.json.JSONObject json = super.toJson();
        if (signInfo != null) {
            json.put("WORD", signInfo.toJson());
        }
        return json;
    }

    public WordBean getSignInfo() {
        return signInfo;
    }

    public void setSignInfo(WordBean signInfo) {
        this.signInfo = signInfo;
    }
}
