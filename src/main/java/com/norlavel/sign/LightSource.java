/*
 * Keeps one shared set of lighting values: a position, a base colour with diffuse strength, and a
 * specular colour with scatter and strength. They are handed out through a lazily created single
 * instance, so every caller of getInstance reads the same object. Only the two colours have
 * setters; the position and the three numeric values stay at their initial settings.
 */
package com.norlavel.sign;

public class LightSource {
    private static LightSource instance;

    private ItemData lightPosition = ItemData.ofXYZ(-0.2f, -0.2f, 0.3f);     // light position
    private ItemData lightColor = ItemData.ofXYZ(1.0f, 0.84f, 0.0f);          // gold

    private float diffuseIntensity = 1.0f;

    private ItemData specularColor = ItemData.ofXYZ(1.0f, 0.84f, 0.0f);       // gold
    private float specularScatter = 32.0f;
    private float specularIntensity = 1.0f;

    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private LightSource() {}

    /**
     * The null check means only the first call constructs; each later call returns that same
     * object.
     */
    public static LightSource getInstance() {
        if (instance == null) {
            instance = new LightSource();
        }
        return instance;
    }

    public float getDiffuseIntensity() {
        return diffuseIntensity;
    }

    public ItemData getLightColor() {
        return lightColor;
    }

    public ItemData getLightPosition() {
        return lightPosition;
    }

    public ItemData getSpecularColor() {
        return specularColor;
    }

    public float getSpecularIntensity() {
        return specularIntensity;
    }

    public float getSpecularScatter() {
        return specularScatter;
    }

    public void setLightColor(ItemData lightColor) {
        this.lightColor = lightColor;
    }

    public void setSpecularColor(ItemData specularColor) {
        this.specularColor = specularColor;
    }

    @Override
    public String toString() {
        return "LightSource{" +
                "lightPosition=" + lightPosition +
                ", lightColor=" + lightColor +
                ", diffuseIntensity=" + diffuseIntensity +
                ", specularColor=" + specularColor +
                ", specularScatter=" + specularScatter +
                ", specularIntensity=" + specularIntensity +
                '}';
    }
}
