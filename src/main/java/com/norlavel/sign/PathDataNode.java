package com.norlavel.sign;

import android.graphics.Path;

/**
 * One command of SVG path data, as parsed by {@link PathParser}: the command letter and its
 * numbers. {@link #addToPath} replays a list of nodes onto a {@link Path}.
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

    /**
     * Draws the nodes onto the path. Lower-case commands are relative to the current point;
     * S/T reflect the previous control point, and Z returns to the start of the subpath.
     */
    static void addToPath(PathDataNode[] nodes, Path path) {
        // x, y, last control x, last control y, subpath start x, subpath start y
        float[] state = new float[6];
        char previous = 'm';
        for (PathDataNode node : nodes) {
            addCommand(path, state, previous, node.type, node.params);
            previous = node.type;
        }
    }

    private static int stepOf(char cmd) {
        switch (cmd) {
            case 'z': case 'Z': return 2;
            case 'h': case 'H': case 'v': case 'V': return 1;
            case 'c': case 'C': return 6;
            case 's': case 'S': case 'q': case 'Q': return 4;
            case 'a': case 'A': return 7;
            default: return 2; // m, l, t and their upper-case forms
        }
    }

    private static void addCommand(Path path, float[] s, char previous, char cmd, float[] val) {
        float x = s[0], y = s[1], cx = s[2], cy = s[3], sx = s[4], sy = s[5];
        if (cmd == 'z' || cmd == 'Z') {
            path.close();
            x = cx = sx;
            y = cy = sy;
            path.moveTo(x, y);
        }
        int step = stepOf(cmd);
        for (int k = 0; k < val.length; k += step) {
            switch (cmd) {
                case 'm':
                    x += val[k]; y += val[k + 1];
                    if (k > 0) {
                        path.rLineTo(val[k], val[k + 1]); // further pairs after a move are lines
                    } else {
                        path.rMoveTo(val[k], val[k + 1]);
                        sx = x; sy = y;
                    }
                    break;
                case 'M':
                    x = val[k]; y = val[k + 1];
                    if (k > 0) {
                        path.lineTo(x, y);
                    } else {
                        path.moveTo(x, y);
                        sx = x; sy = y;
                    }
                    break;
                case 'l': path.rLineTo(val[k], val[k + 1]); x += val[k]; y += val[k + 1]; break;
                case 'L': path.lineTo(val[k], val[k + 1]); x = val[k]; y = val[k + 1]; break;
                case 'h': path.rLineTo(val[k], 0); x += val[k]; break;
                case 'H': path.lineTo(val[k], y); x = val[k]; break;
                case 'v': path.rLineTo(0, val[k]); y += val[k]; break;
                case 'V': path.lineTo(x, val[k]); y = val[k]; break;
                case 'c':
                    path.rCubicTo(val[k], val[k + 1], val[k + 2], val[k + 3], val[k + 4], val[k + 5]);
                    cx = x + val[k + 2]; cy = y + val[k + 3];
                    x += val[k + 4]; y += val[k + 5];
                    break;
                case 'C':
                    path.cubicTo(val[k], val[k + 1], val[k + 2], val[k + 3], val[k + 4], val[k + 5]);
                    cx = val[k + 2]; cy = val[k + 3];
                    x = val[k + 4]; y = val[k + 5];
                    break;
                case 's': case 'S': {
                    boolean curveBefore = "cCsS".indexOf(previous) >= 0;
                    float rx = curveBefore ? x - cx : 0, ry = curveBefore ? y - cy : 0;
                    if (cmd == 's') {
                        path.rCubicTo(rx, ry, val[k], val[k + 1], val[k + 2], val[k + 3]);
                        cx = x + val[k]; cy = y + val[k + 1];
                        x += val[k + 2]; y += val[k + 3];
                    } else {
                        path.cubicTo(x + rx, y + ry, val[k], val[k + 1], val[k + 2], val[k + 3]);
                        cx = val[k]; cy = val[k + 1];
                        x = val[k + 2]; y = val[k + 3];
                    }
                    break;
                }
                case 'q':
                    path.rQuadTo(val[k], val[k + 1], val[k + 2], val[k + 3]);
                    cx = x + val[k]; cy = y + val[k + 1];
                    x += val[k + 2]; y += val[k + 3];
                    break;
                case 'Q':
                    path.quadTo(val[k], val[k + 1], val[k + 2], val[k + 3]);
                    cx = val[k]; cy = val[k + 1];
                    x = val[k + 2]; y = val[k + 3];
                    break;
                case 't': case 'T': {
                    boolean quadBefore = "qQtT".indexOf(previous) >= 0;
                    float rx = quadBefore ? x - cx : 0, ry = quadBefore ? y - cy : 0;
                    cx = x + rx; cy = y + ry;
                    if (cmd == 't') {
                        path.rQuadTo(rx, ry, val[k], val[k + 1]);
                        x += val[k]; y += val[k + 1];
                    } else {
                        path.quadTo(cx, cy, val[k], val[k + 1]);
                        x = val[k]; y = val[k + 1];
                    }
                    break;
                }
                case 'a': case 'A': {
                    float ex = cmd == 'a' ? x + val[k + 5] : val[k + 5];
                    float ey = cmd == 'a' ? y + val[k + 6] : val[k + 6];
                    drawArc(path, x, y, ex, ey, val[k], val[k + 1], val[k + 2], val[k + 3] != 0, val[k + 4] != 0);
                    x = cx = ex;
                    y = cy = ey;
                    break;
                }
                default:
                    break;
            }
            previous = cmd;
        }
        s[0] = x; s[1] = y; s[2] = cx; s[3] = cy; s[4] = sx; s[5] = sy;
    }

    /** Converts an SVG elliptical arc from (x0, y0) to (x1, y1) into cubic Béziers. */
    private static void drawArc(Path p, float x0, float y0, float x1, float y1, float a, float b,
            float theta, boolean largeArc, boolean sweepPositive) {
        double t = Math.toRadians(theta), cos = Math.cos(t), sin = Math.sin(t);
        // Endpoints in the ellipse's own frame, scaled to a unit circle.
        double x0p = (x0 * cos + y0 * sin) / a, y0p = (-x0 * sin + y0 * cos) / b;
        double x1p = (x1 * cos + y1 * sin) / a, y1p = (-x1 * sin + y1 * cos) / b;
        double dx = x0p - x1p, dy = y0p - y1p, xm = (x0p + x1p) / 2, ym = (y0p + y1p) / 2;
        double dsq = dx * dx + dy * dy;
        if (dsq == 0.0) {
            return; // the endpoints coincide, so nothing is drawn
        }
        double disc = 1.0 / dsq - 0.25;
        if (disc < 0.0) {
            // The radii are too small to join the points; they grow just enough to do so.
            float adjust = (float) (Math.sqrt(dsq) / 1.99999);
            drawArc(p, x0, y0, x1, y1, a * adjust, b * adjust, theta, largeArc, sweepPositive);
            return;
        }
        double sq = Math.sqrt(disc), sdx = sq * dx, sdy = sq * dy;
        double cx = largeArc == sweepPositive ? xm - sdy : xm + sdy;
        double cy = largeArc == sweepPositive ? ym + sdx : ym - sdx;
        double eta0 = Math.atan2(y0p - cy, x0p - cx);
        double sweep = Math.atan2(y1p - cy, x1p - cx) - eta0;
        if (sweepPositive != (sweep >= 0)) {
            sweep += sweep > 0 ? -2 * Math.PI : 2 * Math.PI;
        }
        cx *= a;
        cy *= b;
        double centerX = cx * cos - cy * sin, centerY = cx * sin + cy * cos;
        arcToBezier(p, centerX, centerY, a, b, x0, y0, t, eta0, sweep);
    }

    private static void arcToBezier(Path p, double cx, double cy, double a, double b, double e1x,
            double e1y, double theta, double start, double sweep) {
        // One cubic per quarter turn or less keeps the approximation error tiny.
        int segments = (int) Math.ceil(Math.abs(sweep * 4 / Math.PI));
        double cos = Math.cos(theta), sin = Math.sin(theta), eta1 = start;
        double ep1x = -a * cos * Math.sin(eta1) - b * sin * Math.cos(eta1);
        double ep1y = -a * sin * Math.sin(eta1) + b * cos * Math.cos(eta1);
        double step = sweep / segments;
        for (int i = 0; i < segments; i++) {
            double eta2 = eta1 + step, sinE = Math.sin(eta2), cosE = Math.cos(eta2);
            double e2x = cx + a * cos * cosE - b * sin * sinE;
            double e2y = cy + a * sin * cosE + b * cos * sinE;
            double ep2x = -a * cos * sinE - b * sin * cosE;
            double ep2y = -a * sin * sinE + b * cos * cosE;
            double tanHalf = Math.tan((eta2 - eta1) / 2);
            double alpha = Math.sin(eta2 - eta1) * (Math.sqrt(4 + 3 * tanHalf * tanHalf) - 1) / 3;
            p.rLineTo(0, 0);
            p.cubicTo((float) (e1x + alpha * ep1x), (float) (e1y + alpha * ep1y),
                    (float) (e2x - alpha * ep2x), (float) (e2y - alpha * ep2y), (float) e2x, (float) e2y);
            eta1 = eta2;
            e1x = e2x;
            e1y = e2y;
            ep1x = ep2x;
            ep1y = ep2y;
        }
    }
}
