package com.norlavel.sign;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.EdgeTreatment;

/**
 * Builder for a ShapeAppearanceModel. Each corner has a treatment and a size, and each side has an
 * edge treatment. Every setter returns this, so calls can be chained.
 */
public final class ShapeAppearanceBuilder {

    ShapeRenderer topLeftTreatment;
    ShapeRenderer topRightTreatment;
    ShapeRenderer bottomRightTreatment;
    ShapeRenderer bottomLeftTreatment;
    CornerSize topLeftSize;
    CornerSize topRightSize;
    CornerSize bottomRightSize;
    CornerSize bottomLeftSize;
    EdgeTreatment topEdgeTreatment;
    EdgeTreatment rightEdgeTreatment;
    EdgeTreatment bottomEdgeTreatment;
    EdgeTreatment leftEdgeTreatment;

    /**
     * Returns the treatment's size as a float if it has one, otherwise -1.
     */
    private static float getTreatmentSize(ShapeRenderer treatment) {
        if (treatment instanceof RoundedCornerTreatment) {
            return ((RoundedCornerTreatment) treatment).size;
        } else if (treatment instanceof ArcPathBuilder) {
            return ((ArcPathBuilder) treatment).startAngle;
        }

        return -1;
    }

    /**
     * Creates a new builder for shapes.
     */
    public ShapeAppearanceBuilder() {
        // The defaults are factory treatments with a fixed size of 0 on every corner, so each
        // corner starts out sized 0 until a size is set.
        topLeftTreatment = TreatmentFactory.createCornerTreatment();
        topRightTreatment = TreatmentFactory.createCornerTreatment();
        bottomRightTreatment = TreatmentFactory.createCornerTreatment();
        bottomLeftTreatment = TreatmentFactory.createCornerTreatment();

        topLeftSize = new AbsoluteCornerSize(0);
        topRightSize = new AbsoluteCornerSize(0);
        bottomRightSize = new AbsoluteCornerSize(0);
        bottomLeftSize = new AbsoluteCornerSize(0);

        topEdgeTreatment = TreatmentFactory.createEdgeTreatment();
        rightEdgeTreatment = TreatmentFactory.createEdgeTreatment();
        bottomEdgeTreatment = TreatmentFactory.createEdgeTreatment();
        leftEdgeTreatment = TreatmentFactory.createEdgeTreatment();
    }

    /**
     * Create a new builder using a {@link ShapeAppearanceModel} to use as a starting point.
     */
    public ShapeAppearanceBuilder(ShapeAppearanceModel shapeAppearanceModel) {
        // Only references are assigned here, so this builder and the model share the same
        // treatment, size and edge objects.
        topLeftTreatment = shapeAppearanceModel.topLeftTreatment;
        topRightTreatment = shapeAppearanceModel.topRightTreatment;
        bottomRightTreatment = shapeAppearanceModel.bottomRightTreatment;
        bottomLeftTreatment = shapeAppearanceModel.bottomLeftTreatment;

        topLeftSize = shapeAppearanceModel.topLeftSize;
        topRightSize = shapeAppearanceModel.topRightSize;
        bottomRightSize = shapeAppearanceModel.bottomRightSize;
        bottomLeftSize = shapeAppearanceModel.bottomLeftSize;

        topEdgeTreatment = shapeAppearanceModel.topEdgeTreatment;
        rightEdgeTreatment = shapeAppearanceModel.rightEdgeTreatment;
        bottomEdgeTreatment = shapeAppearanceModel.bottomEdgeTreatment;
        leftEdgeTreatment = shapeAppearanceModel.leftEdgeTreatment;
    }

    /**
     * Creates a new {@link ShapeAppearanceModel}.
     */
    public ShapeAppearanceModel build() {
        return new ShapeAppearanceModel(this);
    }

    /**
     * Sets the top left corner treatment. If the treatment has a size, the corner size is set to it.
     *
     * @param topLeftTreatment the treatment to apply to the corner.
     * @see #setTopLeftCorner(int, CornerSize)
     */
    public ShapeAppearanceBuilder setTopLeftTreatment(ShapeRenderer topLeftTreatment) {
        // The size taken from the treatment replaces any size set earlier for this corner. Set an
        // explicit size after the treatment, not before, or it is overwritten.
        this.topLeftTreatment = topLeftTreatment;
        float size = getTreatmentSize(topLeftTreatment);
        if (size != -1) {
            setTopLeftSize(size);
        }
        return this;
    }

    /**
     * Sets the top left corner treatment.
     *
     * @param cornerFamily the corner family passed to
     *     {@link TreatmentFactory#createCornerTreatment(int)}.
     * @param cornerSize   the corner size.
     */
    public ShapeAppearanceBuilder setTopLeftCorner(int cornerFamily, CornerSize cornerSize) {
        // The treatment goes first and the size second, so the given cornerSize always wins over
        // any size taken from the treatment.
        return setTopLeftTreatment(TreatmentFactory.createCornerTreatment(cornerFamily))
                .setTopLeftSize(cornerSize);
    }

    /**
     * Sets the top left corner size in pixels as a float.
     */
    public ShapeAppearanceBuilder setTopLeftSize(float topLeftSize) {
        // Wraps the value in a new FixedCornerSize, which replaces any other CornerSize kind this
        // corner had.
        this.topLeftSize = new AbsoluteCornerSize(topLeftSize);
        return this;
    }

    /**
     * Sets the top left corner size.
     *
     * @param topLeftSize the corner size.
     * @see FixedCornerSize
     */
    public ShapeAppearanceBuilder setTopLeftSize(CornerSize topLeftSize) {
        this.topLeftSize = topLeftSize;
        return this;
    }

    /**
     * Sets the top right corner treatment. If the treatment has a size, the corner size is set to it.
     *
     * @param topRightTreatment the treatment to apply to the corner.
     * @see #setTopRightCorner(int, CornerSize)
     */
    public ShapeAppearanceBuilder setTopRightTreatment(ShapeRenderer topRightTreatment) {
        // The treatment's size, when it has one, overwrites the top right size. Set a custom size
        // afterwards.
        this.topRightTreatment = topRightTreatment;
        float size = getTreatmentSize(topRightTreatment);
        if (size != -1) {
            setTopRightSize(size);
        }
        return this;
    }

    /**
     * Sets the top right corner treatment.
     *
     * @param cornerFamily the corner family passed to
     *     {@link TreatmentFactory#createCornerTreatment(int)}.
     * @param cornerSize   the corner size.
     */
    public ShapeAppearanceBuilder setTopRightCorner(int cornerFamily, CornerSize cornerSize) {
        // The explicit cornerSize is applied last and overrides the treatment's own size.
        return setTopRightTreatment(TreatmentFactory.createCornerTreatment(cornerFamily))
                .setTopRightSize(cornerSize);
    }

    /**
     * Sets the top right corner size in pixels as a float.
     */
    public ShapeAppearanceBuilder setTopRightSize(float topRightSize) {
        this.topRightSize = new AbsoluteCornerSize(topRightSize);
        return this;
    }

    /**
     * Sets the top right corner size.
     *
     * @param topRightSize the corner size.
     * @see FixedCornerSize
     */
    public ShapeAppearanceBuilder setTopRightSize(CornerSize topRightSize) {
        this.topRightSize = topRightSize;
        return this;
    }

    /**
     * Sets the bottom right corner treatment. If the treatment has a size, the corner size is set to it.
     *
     * @param bottomRightTreatment the treatment to apply to the corner.
     * @see #setBottomRightCorner(int, CornerSize)
     */
    public ShapeAppearanceBuilder setBottomRightTreatment(ShapeRenderer bottomRightTreatment) {
        // The treatment's size, when it has one, overwrites the bottom right size. Set a custom
        // size afterwards.
        this.bottomRightTreatment = bottomRightTreatment;
        float size = getTreatmentSize(bottomRightTreatment);
        if (size != -1) {
            setBottomRightSize(size);
        }
        return this;
    }

    /**
     * Sets the bottom right corner treatment.
     *
     * @param cornerFamily the corner family passed to
     *     {@link TreatmentFactory#createCornerTreatment(int)}.
     * @param cornerSize   the corner size.
     */
    public ShapeAppearanceBuilder setBottomRightCorner(int cornerFamily, CornerSize cornerSize) {
        // The explicit cornerSize is applied last and overrides the treatment's own size.
        return setBottomRightTreatment(TreatmentFactory.createCornerTreatment(cornerFamily))
                .setBottomRightSize(cornerSize);
    }

    /**
     * Sets the bottom right corner size in pixels as a float.
     */
    public ShapeAppearanceBuilder setBottomRightSize(float bottomRightSize) {
        this.bottomRightSize = new AbsoluteCornerSize(bottomRightSize);
        return this;
    }

    /**
     * Sets the bottom right corner size.
     *
     * @param bottomRightSize the corner size.
     * @see FixedCornerSize
     */
    public ShapeAppearanceBuilder setBottomRightSize(CornerSize bottomRightSize) {
        this.bottomRightSize = bottomRightSize;
        return this;
    }

    /**
     * Sets the bottom left corner treatment. If the treatment has a size, the corner size is set to it.
     *
     * @param bottomLeftTreatment the treatment to apply to the corner.
     * @see #setBottomLeftCorner(int, CornerSize)
     */
    public ShapeAppearanceBuilder setBottomLeftTreatment(ShapeRenderer bottomLeftTreatment) {
        // The treatment's size, when it has one, overwrites the bottom left size. Set a custom
        // size afterwards.
        this.bottomLeftTreatment = bottomLeftTreatment;
        float size = getTreatmentSize(bottomLeftTreatment);
        if (size != -1) {
            setBottomLeftSize(size);
        }
        return this;
    }

    /**
     * Sets the bottom left corner treatment.
     *
     * @param cornerFamily the corner family passed to
     *     {@link TreatmentFactory#createCornerTreatment(int)}.
     * @param cornerSize   the corner size.
     */
    public ShapeAppearanceBuilder setBottomLeftCorner(int cornerFamily, CornerSize cornerSize) {
        // The explicit cornerSize is applied last and overrides the treatment's own size.
        return setBottomLeftTreatment(TreatmentFactory.createCornerTreatment(cornerFamily))
                .setBottomLeftSize(cornerSize);
    }

    /**
     * Sets the bottom left corner size in pixels as a float.
     */
    public ShapeAppearanceBuilder setBottomLeftSize(float bottomLeftSize) {
        this.bottomLeftSize = new AbsoluteCornerSize(bottomLeftSize);
        return this;
    }

    /**
     * Sets the bottom left corner size.
     *
     * @param bottomLeftSize the corner size.
     * @see FixedCornerSize
     */
    public ShapeAppearanceBuilder setBottomLeftSize(CornerSize bottomLeftSize) {
        this.bottomLeftSize = bottomLeftSize;
        return this;
    }

    /**
     * Sets all four corner sizes to the same float value in pixels.
     *
     * @param cornerSize the corner size.
     */
    public ShapeAppearanceBuilder setAllCornerSizes(float cornerSize) {
        // Only sizes change; the corner treatments stay as they are. Each corner gets its own
        // FixedCornerSize.
        return setTopLeftSize(cornerSize)
                .setTopRightSize(cornerSize)
                .setBottomRightSize(cornerSize)
                .setBottomLeftSize(cornerSize);
    }

    /**
     * Sets all four corner sizes to the same value.
     *
     * @param cornerSize the corner size.
     */
    public ShapeAppearanceBuilder setAllCornerSizes(CornerSize cornerSize) {
        // All four corners hold the same CornerSize instance, so a change to that object shows on
        // every corner.
        return setTopLeftSize(cornerSize)
                .setTopRightSize(cornerSize)
                .setBottomRightSize(cornerSize)
                .setBottomLeftSize(cornerSize);
    }
}
