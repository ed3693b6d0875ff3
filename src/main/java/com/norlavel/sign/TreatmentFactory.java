package com.norlavel.sign;

import com.google.android.material.shape.EdgeTreatment;

/**
 * Creates the default corner and edge treatments used by ShapeAppearanceBuilder.
 */
final class TreatmentFactory {
    /** Corner family with rounded corners. */
    static final int ROUNDED = 0;
    /** Corner family with cut corners. */
    static final int CUT = 1;

    private TreatmentFactory() {
    }

    /** Rounded for {@link #ROUNDED}, cut for {@link #CUT}, otherwise the default treatment. */
    static ShapeRenderer createCornerTreatment(int cornerFamily) {
        switch (cornerFamily) {
            case ROUNDED:
                return new RoundedCornerTreatment();
            case CUT:
                return new ArcPathBuilder();
            default:
                return createCornerTreatment();
        }
    }

    static ShapeRenderer createCornerTreatment() {
        return new RoundedCornerTreatment();
    }

    static EdgeTreatment createEdgeTreatment() {
        return new EdgeTreatment();
    }
}
