package com.norlavel.sign;

/**
 * One command of SVG path data, as parsed by {@link PathParser}: the command letter and its
 * numbers.
 */
final class PathDataNode {
    char type;
    float[] params;

    PathDataNode(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    PathDataNode(PathDataNode source) {
        this.type = source.type;
        this.params = PathParser.copyRange(source.params, 0, source.params.length);
    }
}
