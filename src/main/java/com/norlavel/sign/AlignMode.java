/*
 * Enumerates four alignment modes: none, start, end and center.
 */
package com.norlavel.sign;

/**
 * 对齐方式枚举
 */
enum AlignMode {
    NONE,
    START,
    END,
    CENTER
}
