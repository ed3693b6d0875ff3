package com.norlavel.sign;

/**
 * Filters offered for the board background. NONE shows the image unfiltered.
 */
public enum FilterType {
    NONE(null),
    GRAYSCALE("    gl_FragColor = vec4(vec3(dot(c.rgb, vec3(0.2125, 0.7154, 0.0721))), c.a);\n"),
    SEPIA("    gl_FragColor = vec4(clamp(vec3(dot(c.rgb, vec3(0.393, 0.769, 0.189)), dot(c.rgb, vec3(0.349, 0.686, 0.168)), dot(c.rgb, vec3(0.272, 0.534, 0.131))), 0.0, 1.0), c.a);\n"),
    INVERT("    gl_FragColor = vec4(1.0 - c.rgb, c.a);\n");

    /**
     * Fragment shader body that turns the sampled colour c into gl_FragColor.
     */
    private final String body;

    FilterType(String body) {
        this.body = body;
    }

    /**
     * A GL effect for the filter; NONE gives the pass-through effect.
     */
    public static FilterEffect toEffect(FilterType type) {
        if (type.body == null) {
            return new FilterEffect();
        }
        return new FilterEffect(FilterEffect.NO_FILTER_VERTEX_SHADER, "varying highp vec2 textureCoordinate;\n"
                + "uniform sampler2D inputImageTexture;\n"
                + "void main()\n"
                + "{\n"
                + "    lowp vec4 c = texture2D(inputImageTexture, textureCoordinate);\n"
                + type.body
                + "}");
    }
}
