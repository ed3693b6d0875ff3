package com.norlavel.sign;

/** TODO */
public class PointUtils {
}
