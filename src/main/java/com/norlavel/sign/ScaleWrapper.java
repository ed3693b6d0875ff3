package com.norlavel.sign;

class ScaleWrapper implements Transformer2 {
    final ShapeOwner owner;
    final float scale;

    ScaleWrapper(ShapeOwner owner, float scale) {
        this.owner = owner;
        this.scale = scale;
    }

    /**
     * RelativeSizeValue passes through unchanged. Any other value is wrapped in ScaledSizeValue
     * with this scale.
     */
    @Override
    public SizeValue apply(SizeValue value) {
        return value instanceof RelativeSizeValue ? value : new ScaledSizeValue(this.scale, value);
    }
}
