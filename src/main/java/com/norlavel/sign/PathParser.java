/*
 * Splits SVG-style path data into PathDataNode arrays, one node per command letter with its
 * numbers, and compares, copies or overwrites such arrays. parsePathNodes cuts the text at letters
 * with nextCommandIndex; parseFloats reads each piece's numbers with findFloatEnd and trims them
 * with copyRange. createPath uses the node parse only as a null check and builds the Path with the
 * androidx parser.
 */
package com.norlavel.sign;

import android.graphics.Path;

import java.util.ArrayList;

public class PathParser {

    /**
     * Each window runs from one letter up to the next. "M10,20L30,40z" gives M[10,20] and L[30,40]
     * in the loop, and the trailing lone z is added afterwards with no numbers. Null input gives
     * null and an empty string an empty array.
     */
    public static PathDataNode[] parsePathNodes(String pathData) {
        if (pathData == null) {
            return null;
        }
        int start = 0;
        int end = 1;

        ArrayList<PathDataNode> list = new ArrayList<>();
        while (end < pathData.length()) {
            end = nextCommandIndex(pathData, end);
            String str = pathData.substring(start, end).trim();
            if (str.length() > 0) {
                float[] val = parseFloats(str);
                addNode(list, str.charAt(0), val);
            }

            start = end;
            end++;
        }
        if ((end - start) == 1 && start < pathData.length()) {
            addNode(list, pathData.charAt(start), new float[0]);
        }
        return list.toArray(new PathDataNode[list.size()]);
    }

    private static int nextCommandIndex(String str, int end) {
        int index = end;
        for (; index < str.length(); index++) {
            char c = str.charAt(index);
            // Any letter except the exponent marker starts a new command
            if (((c - 65) * (c - 90) <= 0 || (c - 97) * (c - 122) <= 0) && c != 'e'
                    && c != 'E') {
                return index;
            }

        }
        // Reaching here means no letter is left, so the string length is returned.
        return index;
    }

    /**
     * Returns an array of length end - start with original[start..end), zero-filled past the
     * source: ([1,2,3], 1, 5) gives [2,3,0,0]. start > end throws IllegalArgumentException; a
     * start outside 0..length throws ArrayIndexOutOfBoundsException.
     */
    static float[] copyRange(float original[], int start, int end) {
        if (start <= end) {
            int i = original.length;
            if (start >= 0 && start <= i) {
                end -= start;
                i = Math.min(end, i - start);
                float[] result = new float[end];
                System.arraycopy(original, start, result, 0, i);
                return result;
            } else {
                throw new ArrayIndexOutOfBoundsException();
            }

        } else throw new IllegalArgumentException();

    }

    /**
     * A space or comma ends the number with continueNumber false, so the caller skips it; a minus
     * not after an exponent, or a second dot, ends it with continueNumber true, so that character
     * starts the next number. In "l-1.5-2" a scan from 1 stops at 5, giving -1.5, then -2 follows.
     */
    private static void findFloatEnd(String str, int start,
            PathParseResult result) {
        result.continueNumber = false;
        boolean isPrevExponent = false;
        boolean foundDot = false;
        boolean isEnd = false;
        int j = start;
        for (; j < str.length(); j++) {
            char c = str.charAt(j);
            if (c != ' ') {
                if (c != 'E' && c != 'e') {
                    switch (c) {
                        case ',':
                            isPrevExponent = false;
                            isEnd = true;
                            break;
                        case '-':
                            // A minus sign that does not follow an exponent starts the next number
                            if (j != start && !isPrevExponent) {
                                result.continueNumber = true;
                                isEnd = true;
                            }
                            isPrevExponent = false;
                            break;
                        case '.':
                            if (!foundDot) {
                                foundDot = true;
                            } else {
                                // A second dot starts the next number
                                result.continueNumber = true;
                                isEnd = true;
                            }
                            isPrevExponent = false;
                            break;
                        default:
                            isPrevExponent = false;
                            break;
                    }
                } else {
                    isPrevExponent = true;
                }
            } else {
                isPrevExponent = false;
                isEnd = true;
            }
            if (isEnd) {
                break;
            }
        }
        result.endIndex = j;
    }

    /**
     * Index 0 holds the command and is skipped. The buffer is sized to the string length, an upper
     * bound on the count, and empty spans such as a comma followed by a space add no entry.
     */
    private static float[] parseFloats(String str) {
        if (str.charAt(0) == 'z'
                || str.charAt(0) == 'Z') {
            return new float[0];
        } else {
            try {
                float[] results = new float[str.length()];
                int endPosition = 0;
                int currentIndex = 1;
                PathParseResult result = new PathParseResult();
                int length = str.length();
                int endIndex = currentIndex;
                while (endIndex < length) {
                    findFloatEnd(str, endIndex, result);
                    currentIndex = result.endIndex;
                    if (endIndex < currentIndex) {
                        results[endPosition++] = Float
                                .parseFloat(str.substring(endIndex, currentIndex));
                    }

                    if (result.continueNumber) {
                        endIndex = currentIndex;
                    } else {
                        endIndex = currentIndex + 1;
                    }
                }
                return copyRange(results, 0, endPosition);
            } catch (NumberFormatException ex) {
                throw new RuntimeException("error in parsing \"" + str + "\"", ex);
            }
        }

    }

    private static void addNode(ArrayList<PathDataNode> list, char cmd, float[] val) {
        list.add(new PathDataNode(cmd, val));
    }

    /**
     * Null data gives null; a RuntimeException from the androidx parser is rethrown with the input
     * in its message.
     */
    public static Path createPath(String pathData) {
        Path path = new Path();
        PathDataNode[] nodes = parsePathNodes(pathData);
        if (nodes != null) {
            try {
                path.set(androidx.core.graphics.PathParser.createPathFromPathData(pathData));
                return path;
            } catch (RuntimeException ex) {
                throw new RuntimeException("Error in parsing " + pathData, ex);
            }
        }
        return null;
    }


    /**
     * interpolate indexes both arrays in step, which holds only when they match in length and in
     * each node's type and number count.
     */
    public static boolean canMorph(PathDataNode[] nodesFrom, PathDataNode[] nodesTo) {
        if (nodesFrom != null && nodesTo != null) {
            if (nodesFrom.length != nodesTo.length)
                return false;
            int b = 0;
            while (b < nodesFrom.length) {
                if (nodesFrom[b].type != nodesTo[b].type || nodesFrom[b].params.length != nodesTo[b].params.length)
                    return false;
                b++;
            }
            return true;
        }
        return false;
    }

    /**
     * Null input gives null; each element is passed to a new PathDataNode.
     */
    public static PathDataNode[] deepCopyNodes(PathDataNode source[]) {
        if (source == null)
            return null;
        PathDataNode[] copy = new PathDataNode[source.length];
        for (int b = 0; b < source.length; b++)
            copy[b] = new PathDataNode(source[b]);
        return copy;
    }

    /**
     * Copies each source node's type and numbers into the target node at the same index, keeping
     * the target's arrays. target needs at least as many nodes, and numbers per node, as source,
     * or an ArrayIndexOutOfBoundsException follows.
     */
    public static void interpolate(PathDataNode[] target, PathDataNode[] source) {
        for (int b = 0; b < source.length; b++) {
            target[b].type = source[b].type;
            for (int b1 = 0; b1 < source[b].params.length; b1++)
                target[b].params[b1] = source[b].params[b1];
        }
    }
}
