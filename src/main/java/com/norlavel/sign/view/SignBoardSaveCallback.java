/*
 * Completes a signature export when video encoding reports back. Success removes the temporary
 * frame directory and hands the video file to the board's export callback through onComplete,
 * failure calls onError, and start does nothing.
 */
package com.norlavel.sign.view;

import com.norlavel.sign.BitmapSaver;
import com.norlavel.sign.ExportCallback;
import com.norlavel.sign.VideoEncodeCallback;

import java.io.File;

class SignBoardSaveCallback implements VideoEncodeCallback {

    final SignBoardView board;
    final File tempDir;
    final File outputFile;

    @Override
    public void onFailure() {
        ExportCallback callback = board.exportCallback;
        if(callback != null){
            callback.onError("");
        }
    }

    @Override
    public void onSuccess() {
        // Frames are deleted before the callback runs, so by the time it is notified only the
        // finished video remains.
        BitmapSaver.delete(tempDir);
        ExportCallback callback = board.exportCallback;
        if(callback != null){
            callback.onComplete(outputFile);
        }
    }

    @Override
    public void onStart() {

    }

    SignBoardSaveCallback(SignBoardView signBoardView, File temp, File output){
        board = signBoardView;
        tempDir = temp;
        outputFile = output;
    }
}
