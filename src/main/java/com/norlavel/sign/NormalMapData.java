/*
 * Holds the GL texture ids and tint values that NormalMapProgram.setParams uploads for one lit
 * pass. Every member is a plain getter or setter with no checks.
 */
package com.norlavel.sign;

/**
 * Textures and light values for one normal-map pass.
 */
public class NormalMapData {
    /**
     * -1 marks an unset texture; setParams binds Math.max(id, 0), so an unset slot gets texture 0.
     */
    private int sourceTexture = -1;
    private int normalTexture = -1;
    private int detailTexture = -1;
    private int maskTexture = -1;
    /**
     * Defaults sent as uColor and uIntensity when never set: white (1, 1, 1) and 1.
     */
    private ItemData color = ItemData.ofXYZ(1f, 1f, 1f);
    private float intensity = 1f;

    public int getSourceTexture() {
        return sourceTexture;
    }

    public void setSourceTexture(int sourceTexture) {
        this.sourceTexture = sourceTexture;
    }

    public int getNormalTexture() {
        return normalTexture;
    }

    public void setNormalTexture(int normalTexture) {
        this.normalTexture = normalTexture;
    }

    public int getDetailTexture() {
        return detailTexture;
    }

    public void setDetailTexture(int detailTexture) {
        this.detailTexture = detailTexture;
    }

    public int getMaskTexture() {
        return maskTexture;
    }

    public void setMaskTexture(int maskTexture) {
        this.maskTexture = maskTexture;
    }

    public ItemData getColor() {
        return color;
    }

    public void setColor(ItemData color) {
        this.color = color;
    }

    public float getIntensity() {
        return intensity;
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }
}
