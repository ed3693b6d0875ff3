/*
 * Interface that maps one TransformData to another TransformData.
 */
package com.norlavel.sign;

public interface Transformer3 {
    TransformData transform(TransformData data);
}
