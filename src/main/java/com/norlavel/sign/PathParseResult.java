package com.norlavel.sign;

/**
 * Scratch result of {@link PathParser}'s float scan: where the current number ends, and whether
 * the next number starts right there (as in "1-2" or "1.5.5") without a separator.
 */
final class PathParseResult {
    int endIndex;
    boolean continueNumber;
}
