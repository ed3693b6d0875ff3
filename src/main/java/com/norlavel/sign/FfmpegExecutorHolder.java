/*
 * Holds one FfmpegExecutor, created once at class initialisation and shared through a static final
 * field.
 */
package com.norlavel.sign;

class FfmpegExecutorHolder
{
    static final FfmpegExecutor executor;

    static
    {
        executor = new FfmpegExecutor();
    }
}
