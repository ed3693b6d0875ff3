/*
 * Holds one signature record that Gson fills from JSON and that Android passes between components
 * as a Parcel. Its stroke list either comes straight from the JSON or, when empty, is built on
 * demand from the encoded data string. To build it, a key taken from the context is split into two
 * parts, the data is decoded with them, and the result is parsed as a JSON array of strings, one
 * per stroke.
 */
package com.norlavel.sign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SignRecord implements Parcelable {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("word")
    private String word;

    @Expose
    @SerializedName("createAt")
    private Long createAt;

    @Expose
    @SerializedName("type")
    private Integer type;

    @Expose
    @SerializedName("width")
    private Integer width;

    @Expose
    @SerializedName("height")
    private Integer height;

    @Expose
    @SerializedName("wordIndex")
    private Short wordIndex;

    @Expose
    @SerializedName("version")
    private Integer version;

    @Expose
    @SerializedName("data")
    private String data;            //签名数据

    /**
     * Acts as a cache for getSignStrokes: a non-empty list is returned as is, so every caller
     * shares it and can change it.
     */
    @SerializedName("signStrokeList")
    @Expose
    private List<SignStroke> signStrokeList = new ArrayList<>();

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one order without the
     * other misreads every later field.
     */
    protected SignRecord(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        word = in.readString();
        createAt = (Long) in.readValue(Long.class.getClassLoader());
        type = (Integer) in.readValue(Integer.class.getClassLoader());
        width = (Integer) in.readValue(Integer.class.getClassLoader());
        height = (Integer) in.readValue(Integer.class.getClassLoader());
        wordIndex = (Short) in.readValue(Short.class.getClassLoader());
        version = (Integer) in.readValue(Integer.class.getClassLoader());
        data = in.readString();
        signStrokeList = new ArrayList<SignStroke>();
        in.readList(this.signStrokeList, (SignStroke.class.getClassLoader()));
    }


    public List<SignStroke> getSignStrokes(Context context) {
        if (signStrokeList.size() != 0) {
            return signStrokeList;
        }

        // With no data there is nothing to decode, so null, not an empty list, is returned.
        if (TextUtils.isEmpty(getData()) == false) {

            String signJson = null;
            try {
                String keyHex = ContextKeyProvider.getKey(context);
                char[] chars = keyHex.toCharArray();
                StringBuilder sb1 = new StringBuilder();
                StringBuilder sb2 = new StringBuilder();
                // Even-indexed characters go to the first part and odd ones to the second, so a
                // key "abcdef" would give "ace" and "bdf".
                for (int i = 0; i < chars.length; ++i) {
                    if (i % 2 == 0) {
                        sb1.append(chars[i]);//0,2
                    } else {
                        sb2.append(chars[i]);//1,3
                    }
                }
                signJson = SignDecoder.decrypt(getData(), sb1.toString(), sb2.toString());
            } catch (Exception e) {
                // Any failure, including a null key, is only logged; signJson stays null and the
                // check below returns null.
                ErrorLogger.log(e);
            }
            if (TextUtils.isEmpty(signJson)) {
                return null;
            }
            Gson gson = GsonHolder.getGson();


            Type strokeListType = new StringListTypeToken2(this).getType();
            List<String> strokes = gson.fromJson(signJson, strokeListType);
            // Clearing first keeps the cache from mixing old and new strokes; if decoding yields
            // no strokes the list stays empty and the next call decodes again.
            signStrokeList.clear();
            for (String e : strokes) {
                signStrokeList.add((new SignStroke(e)));
            }
            return signStrokeList;
        } else {
            return null;
        }
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(word);
        dest.writeValue(createAt);
        dest.writeValue(type);
        dest.writeValue(width);
        dest.writeValue(height);
        dest.writeValue(wordIndex);
        dest.writeValue(version);
        dest.writeString(data);
        dest.writeList(this.signStrokeList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SignRecord> CREATOR = new SignRecordCreator();

    public SignRecord() {

    }

    public String getData() {
        return data;
    }

    public Integer getHeight() {
        return height;
    }

    public Integer getVersion() {
        return version;
    }

    public Integer getWidth() {
        return width;
    }
}
