package com.norlavel.sign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One designed sign as the server returns it (and as it is asked for again): name, style, type,
 * stroke data for drawn signs or an image URL, and the order status.
 */
public class MetadataRequest {
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("styleId")
    @Expose
    private int styleId;

    @SerializedName("type")
    @Expose
    private Integer type;

    @SerializedName("content")
    @Expose
    private String content;

    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("extra")
    @Expose
    private String extra;

    @SerializedName("token")
    @Expose
    private String token;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** Same as getName. */
    public String getSignName() {
        return name;
    }

    /** The font the sign is drawn in: its name, as getName. */
    public String getFontPath() {
        return name;
    }

    public int getStyleId() {
        return styleId;
    }

    /** Same as getStyleId. */
    public int getFontId() {
        return styleId;
    }

    /** Same as getStyleId. */
    public int getStyle() {
        return styleId;
    }

    /** 3 means the reply carries stroke data in place of an image. */
    public Integer getType() {
        return type;
    }

    /** Same as getType. */
    public Integer getSignType() {
        return type;
    }

    /** The stroke JSON of a type 3 sign. */
    public String getStrokeData() {
        return content;
    }

    /** Same as getStrokeData. */
    public String getSignText() {
        return content;
    }

    /** Same as getStrokeData. */
    public String getAnimData() {
        return content;
    }

    /** Same as getStrokeData. */
    public String getData() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /** Same as getImageUrl. */
    public String getSignUrl() {
        return imageUrl;
    }

    public Integer getStatus() {
        return status;
    }

    public String getExtra() {
        return extra;
    }

    /** The user's token when this item is sent as a request. */
    public String getToken() {
        return token;
    }
}
