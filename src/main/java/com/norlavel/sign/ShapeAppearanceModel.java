/*
 * Holds a finished shape as twelve final fields: a treatment and a size for each corner and a
 * treatment for each edge. The builder gathers these values, and the package-private constructor
 * copies them once, so the model cannot be changed after it is made. Renderers read the fields
 * directly, in the order top-left, top-right, bottom-right, bottom-left.
 */
package com.norlavel.sign;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.EdgeTreatment;

/**
 * Immutable shape of four corners (treatment and size) and four edges, made by
 * ShapeAppearanceBuilder.
 */
public class ShapeAppearanceModel {
    /**
     * The corner treatments are held as ShapeRenderer, one per corner, in clockwise order from the
     * top left.
     */
    final ShapeRenderer topLeftTreatment;
    final ShapeRenderer topRightTreatment;
    final ShapeRenderer bottomRightTreatment;
    final ShapeRenderer bottomLeftTreatment;
    /**
     * The corner sizes, in the same clockwise order as the treatments.
     */
    final CornerSize topLeftSize;
    final CornerSize topRightSize;
    final CornerSize bottomRightSize;
    final CornerSize bottomLeftSize;
    /**
     * The edge treatments, going clockwise from the top edge.
     */
    final EdgeTreatment topEdgeTreatment;
    final EdgeTreatment rightEdgeTreatment;
    final EdgeTreatment bottomEdgeTreatment;
    final EdgeTreatment leftEdgeTreatment;

    /**
     * Only the references are copied, so later changes to the builder's fields do not reach this
     * model, while the objects they point to are shared.
     */
    ShapeAppearanceModel(ShapeAppearanceBuilder builder) {
        topLeftTreatment = builder.topLeftTreatment;
        topRightTreatment = builder.topRightTreatment;
        bottomRightTreatment = builder.bottomRightTreatment;
        bottomLeftTreatment = builder.bottomLeftTreatment;
        topLeftSize = builder.topLeftSize;
        topRightSize = builder.topRightSize;
        bottomRightSize = builder.bottomRightSize;
        bottomLeftSize = builder.bottomLeftSize;
        topEdgeTreatment = builder.topEdgeTreatment;
        rightEdgeTreatment = builder.rightEdgeTreatment;
        bottomEdgeTreatment = builder.bottomEdgeTreatment;
        leftEdgeTreatment = builder.leftEdgeTreatment;
    }
}
