/*
 * Holds a hand image source, an anchor offset and a width rate, and converts them to and from
 * HandAnchor, JSON and a Parcel. Every constructor starts widthRate at 1.0, and the JSON and
 * parcel paths then overwrite it from their input.
 */
package com.norlavel.sign;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class ColorValue implements Parcelable
{
    /**
     * Both are built once in the static block, and DEFAULT_ALIAS refers to the very same instance,
     * so a setter call through either one changes both.
     */
    public static final ColorValue DEFAULT;
    public static final ColorValue DEFAULT_ALIAS;
    public static final Creator<ColorValue> CREATOR;

    private ImageSource imageSource;
    private ItemData offset;
    private float widthRate;


    static
    {
        DEFAULT = new ColorValue(ImageSource.fromPath("texture/hand4.png"), new ItemData(0, 0.23352f));
        DEFAULT_ALIAS = DEFAULT;

        CREATOR = new ColorValueCreator();
    }

    public ColorValue()
    {
        widthRate = 1.0F;
    }

    /**
     * Maps the hand name to an image source of type IMAGE_URL and the anchor percentages to the
     * offset. widthRate stays 1.0 because HandAnchor carries none.
     */
    public static ColorValue fromHandAnchor(HandAnchor handAnchor)
    {
        ColorValue colorValue = new ColorValue();
        colorValue.setImageSource(ImageSource.fromPathAndType(handAnchor.getHandName(), ImageType.IMAGE_URL));
        colorValue.setOffset(new ItemData(handAnchor.getAnchorPercentX(), handAnchor.getAnchorPercentY()));
        return colorValue;
    }

    /**
     * Expects a non-null image source and offset. Only the path and the two offset coordinates
     * carry over, so the image type and widthRate are dropped.
     */
    public HandAnchor toHandAnchor()
    {
        HandAnchor handanchor = new HandAnchor();
        handanchor.setHandName(getImageSource().getPath());
        handanchor.setAnchorPercentX(getOffset().getX());
        handanchor.setAnchorPercentY(getOffset().getY());
        return handanchor;
    }

    /**
     * A null image source or offset is left out rather than written as null, and the JSON
     * constructor reads a missing key back as a null field. WIDTH_RATE is always written.
     */
    public JSONObject toJson() throws JSONException
    {
        JSONObject jSONObject = new JSONObject();
        if (this.imageSource != null)
        {
            jSONObject.put("IMAGE_SOURCE", this.imageSource.toJson());
        }

        if (this.offset != null)
        {
            jSONObject.put("OFFSET", this.offset.toJson());
        }

        jSONObject.put("WIDTH_RATE", this.widthRate);
        return jSONObject;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public ImageSource getImageSource()
    {
        return imageSource;
    }

    public ItemData getOffset()
    {
        return offset;
    }

    public float getWidthRate()
    {
        return widthRate;
    }

    public void setImageSource(ImageSource imageDescriptor)
    {
        imageSource = imageDescriptor;
    }

    public void setOffset(ItemData itemData)
    {
        offset = itemData;
    }

    public void setWidthRate(float widthRate)
    {
        this.widthRate = widthRate;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // The write order of image source, offset and width rate must match the reads in the
        // Parcel constructor.
        parcel.writeParcelable(this.imageSource, flags);
        parcel.writeParcelable(this.offset, flags);
        parcel.writeFloat(this.widthRate);
    }

    public ColorValue(JSONObject jsonObject) throws JSONException
    {
        this.widthRate = 1.0F;

        // The keys mirror toJson, and a missing IMAGE_SOURCE or OFFSET key leaves that field null.
        if (jsonObject.has("IMAGE_SOURCE"))
        {
            this.imageSource = new ImageSource(jsonObject.getJSONObject("IMAGE_SOURCE"));
        }

        if (jsonObject.has("OFFSET"))
        {
            this.offset = new ItemData(jsonObject.getJSONObject("OFFSET"));
        }

        // A missing or non-numeric WIDTH_RATE keeps the 1.0 set above.
        this.widthRate = (float)jsonObject.optDouble("WIDTH_RATE", this.widthRate);
    }

    public ColorValue(ImageSource imageDescriptor, ItemData itemData)
    {
        this.widthRate = 1.0F;

        imageSource = imageDescriptor;
        offset = itemData;
    }

    protected ColorValue(Parcel parcel)
    {
        widthRate = 1.0F;

        imageSource = (ImageSource)parcel.readParcelable(ImageSource.class.getClassLoader());
        offset = (ItemData)parcel.readParcelable(ItemData.class.getClassLoader());
        widthRate = parcel.readFloat();
    }
}
