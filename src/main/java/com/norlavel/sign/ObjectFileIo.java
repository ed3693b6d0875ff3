/*
 * Saves and loads one serialized Java object per file. Both directions pass the raw bytes through
 * BoxDec.c with 0 between the object stream and the file. Failures are logged through LogUtils and
 * reported as null or false instead of thrown.
 */
package com.norlavel.sign;

import com.v5qm.app.at.BoxDec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ObjectFileIo {

    /**
     * Returns null for a missing file and for any exception while reading, transforming or
     * deserializing.
     */
    public static Object readObjectFile(File file) {
        if (!file.exists()) {
            return null;
        }
        ObjectInputStream inputStream = null;
        Object result = null;

        try {
            inputStream = new ObjectInputStream(
                    new ByteArrayInputStream(
                            BoxDec.c(0,
                                    StreamUtils2.readBytes(new FileInputStream(file)))));
            result = inputStream.readObject();
        } catch (Exception e) {
            LogUtils.logException(e);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    LogUtils.logException(e);
                }
            }
        }

        return result;
    }

    /**
     * Returns false for a null object or an IOException, true otherwise. An existing file is
     * deleted before anything is written, so a failed write leaves no earlier copy.
     */
    public static boolean writeObjectFile(File file, Object object){
        if(object == null) return false;
        if(file.exists()){
            file.delete();
        }

        FileOutputStream outputStream = null;
        ObjectOutputStream bos = null;
        ByteArrayOutputStream baos = null;
        try{
            baos = new ByteArrayOutputStream();
            bos = new ObjectOutputStream(baos);
            bos.writeObject(object);
            // Flushing pushes the object stream's buffered bytes into baos before toByteArray;
            // without it the stored bytes could be cut short.
            bos.flush();
            byte[] bytes = BoxDec.c(0, baos.toByteArray());
            outputStream = new FileOutputStream(file);
            outputStream.write(bytes);
            bos.flush();
        } catch (IOException e){
            LogUtils.logException(e);
            return false;
        } finally {
            try{
                if(outputStream != null){
                    outputStream.close();
                }
                if(bos != null){
                    bos.close();
                }
                if(baos != null){
                    baos.close();
                }
            } catch (IOException e){
                LogUtils.logException(e);
            }
        }

        return true;
    }

}
