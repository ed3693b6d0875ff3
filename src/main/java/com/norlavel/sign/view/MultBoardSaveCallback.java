/*
 * Finishes a board export once video encoding reports back. Success deletes the temporary frame
 * directory and passes the output file to the board's export listener, failure reports an error,
 * and start is ignored.
 */
package com.norlavel.sign.view;

import com.norlavel.sign.BitmapSaver;
import com.norlavel.sign.ExportListener;
import com.norlavel.sign.VideoEncodeCallback;

import java.io.File;

class MultBoardSaveCallback implements VideoEncodeCallback {
    final MultBoardView board;
    final File tempDir;
    final File outputFile;

    @Override
    public void onStart() {

    }

    @Override
    public void onFailure() {
        // The listener is read from the board at call time, so whichever one is set when encoding
        // ends is the one notified.
        ExportListener listener = board.exportListener;
        if(listener != null){
            listener.onError("");
        }
    }

    @Override
    public void onSuccess() {
        BitmapSaver.delete(tempDir);
        ExportListener listener = board.exportListener;
        if(listener != null){
            listener.onSaved(outputFile);
        }
    }

    MultBoardSaveCallback(MultBoardView boardView, File temp, File output){
        board = boardView;
        tempDir = temp;
        outputFile = output;
    }
}
