/*
 * Holds a reference to the ScaleParams it was made for and nine public, mutable float fields that
 * all start at 1.0 and have no further logic here.
 */
package com.norlavel.sign;

public class ScaleFactors
{
    final ScaleParams owner;
    public float factor1;
    public float factor2;
    public float factor3;
    public float factor4;
    public float factor5;
    public float factor6;
    public float factor7;
    public float factor8;
    public float factor9;


    public ScaleFactors(ScaleParams scaleParams)
    {
        owner = scaleParams;
        factor1 = 1.0F;
        factor2 = 1.0F;
        factor3 = 1.0F;
        factor4 = 1.0F;
        factor5 = 1.0F;
        factor6 = 1.0F;
        factor7 = 1.0F;
        factor8 = 1.0F;
        factor9 = 1.0F;
    }
}
