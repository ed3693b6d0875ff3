/*
 * Inverts 4x4 matrices stored as 16-float arrays in the android.opengl.Matrix layout and applies
 * them to ItemData points. transformPoints converts the matrix into row-major rows, treats each
 * point as a 4x1 column of x, y, z and w, and multiplies, so each result is the matrix times the
 * point.
 */
package com.norlavel.sign;

import android.opengl.Matrix;

import java.lang.reflect.Array;
import java.util.Arrays;

public class MatrixUtils {
    public static float[] invert(float[] array) {
        // Returns a new array and leaves the input unchanged; the output is preset to identity
        // before invertM writes into it.
        float[] array2 = new float[16];
        Matrix.setIdentityM(array2, 0);
        Matrix.invertM(array2, 0, array, 0);
        return array2;
    }

    public static ItemData transformPoint(float[] array, ItemData q) {
        // Wraps the single point in a one-element array and returns the only result.
        return transformPoints(array, new ItemData[]{q})[0];
    }

    public static ItemData[] transformPoints(float[] array, ItemData[] array2) {
        float[] array3 = new float[16];
        // android.opengl.Matrix stores matrices column-major, so transposing makes each run of
        // four floats a row. A translation with 5 at index 12 lands in row 0, column 3, and the
        // point (1, 2, 3, 1) maps to x = 6.
        Matrix.transposeM(array3, 0, array, 0);
        float[][] rows = toRows(array3);
        ItemData[] array4 = new ItemData[array2.length];
        for (int i = 0; i < array2.length; ++i) {
            ItemData q = array2[i];
            float[][] multiply = multiply(rows, new float[][] { { q.getX() }, { q.getY() }, { q
                    .getZ() }, { q.getW() } });
            array4[i] = ItemData.ofXYZW(multiply[0][0], multiply[1][0], multiply[2][0], multiply[3][0]);
        }
        return array4;
    }

    public static float[][] toRows(float[] array) {
        return new float[][] { Arrays.copyOfRange(array, 0, 4), Arrays.copyOfRange(array, 4, 8),
                Arrays.copyOfRange(array, 8, 12), Arrays.copyOfRange(array, 12, 16) };
    }

    public static float[][] multiply(float[][] array, float[][] array2) {
        // Array.newInstance builds a zero-filled grid with the first array's row count and the
        // second's column count, so += can accumulate; the first array's row length must equal the
        // second's row count.
        final float[][] array3 = (float[][]) Array.newInstance(Float.TYPE, array.length,
                array2[0].length);
        for (int i = 0; i < array.length; ++i) {
            for (int j = 0; j < array2[0].length; ++j) {
                for (int k = 0; k < array[0].length; ++k) {
                    array3[i][j] += array[i][k] * array2[k][j];
                }
            }
        }
        return array3;
    }
}
