/*
 * Turns font data into read-only memory-mapped ByteBuffers. A raw resource is copied into a newly
 * created temp file in the cache directory, mapped, and the file is then deleted. A content Uri is
 * opened through the ContentResolver and mapped directly. Missing cache directories, temp-file
 * exhaustion and IOExceptions come back as null. loadFontFiles collects one buffer for each
 * distinct Uri among the fonts whose result code is 0.
 */
package com.norlavel.sign;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.StrictMode;
import android.util.Log;

import androidx.core.provider.FontsContractCompat.FontInfo;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class TypefaceFiles {

  public static ByteBuffer loadFromResource(Context context, Resources resources, int id) {
    final File tmpFile = createTempFile(context);
    if (tmpFile == null) {
      return null;
    }
    try {
      if (!copyResourceToFile(tmpFile, resources, id)) {
        return null;
      }
      return mapFile(tmpFile);
    } finally {
      // Deletion is attempted on every path, including the ones that return null.
      tmpFile.delete();
    }
  }

  public static boolean copyResourceToFile(File file, Resources res, int id) {
    InputStream is = null;
    try {
      is = res.openRawResource(id);
      return copyStream(file, is);
    } finally {
      // closeQuietly accepts null, which covers the case where openRawResource throws before is is
      // assigned.
      closeQuietly(is);
    }
  }


  public static boolean copyStream(File file, InputStream is) {


    // Disk writes are allowed for this copy, and the previous policy is restored in finally even
    // when the copy fails.
    StrictMode.ThreadPolicy prevPolicy = StrictMode.allowThreadDiskWrites();

    FileOutputStream os = null;
    try {
      // Passing false truncates any existing contents instead of appending.
      os = new FileOutputStream(file, false);
      byte[] buffer = new byte[1024];
      int readLen;
      // The copy runs in chunks of 1024 bytes until read returns -1.
      while ((readLen = is.read(buffer)) != -1) {
        os.write(buffer, 0, readLen);
      }
      return true;
    } catch (IOException e) {
      Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
      // The failure is logged and reported as false, and the file may be left partly written.
      return false;
    } finally {
      closeQuietly(os);
      StrictMode.setThreadPolicy(prevPolicy);
    }
  }

  public static File createTempFile(Context context) {
    final File cacheDir = context.getCacheDir();
    if (cacheDir == null) {
      return null;
    }
    // The name includes the process and thread ids, so callers on different threads try different
    // names.
    final String prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-";
    // Check 100 times.
    for (int i = 0 ; i < 100; ++i) {
      File file = new File(cacheDir, prefix + i);
      try {
        boolean created = file.createNewFile();
        if (created) {
          return file;
        }
      } catch (IOException e) {
        // Ignore for next try.
      }
    }
    return null;
  }

  public static ByteBuffer loadFromUri(Context context, CancellationSignal signal, Uri uri) {
    ContentResolver resolver = context.getContentResolver();
    try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(uri, "r", signal)) {
      if (pfd == null) {
        return null;
      }
      try (FileInputStream in = new FileInputStream(pfd.getFileDescriptor())) {
        final FileChannel channel = in.getChannel();
        final long size = channel.size();
        // The whole content is mapped from offset 0. A mapping stays valid after its channel is
        // closed, so closing the stream and descriptor here does not affect the returned buffer.
        return channel.map(FileChannel.MapMode.READ_ONLY, 0, size);
      }
    } catch (IOException e) {
      return null;
    }
  }

  private static ByteBuffer mapFile(File file) {
    try (FileInputStream in = new FileInputStream(file)) {
      final FileChannel channel = in.getChannel();
      final long size = channel.size();

      return channel.map(FileChannel.MapMode.READ_ONLY, 0, size);
    } catch (IOException e) {
      // ignore
    }
    return null;
  }

  public static Map<Uri, ByteBuffer> loadFontFiles(
          Context context, FontInfo[] fonts, CancellationSignal cancellationSignal) {
    final Map<Uri, ByteBuffer> out = new HashMap<>();
    for (FontInfo font : fonts) {
      // Only fonts whose result code is 0 are loaded.
      if (font.getResultCode() != 0) continue;

      Uri uri = font.getUri();
      // A Uri that appears more than once is loaded only once.
      if (out.containsKey(uri)) continue;

      ByteBuffer buffer = loadFromUri(context, cancellationSignal, uri);
      // A failed load still stores null under its Uri, so the map can contain null values.
      out.put(uri, buffer);
    }
    // Callers receive an unmodifiable view of the map.
    return Collections.unmodifiableMap(out);
  }

  public static void closeQuietly(Closeable stream) {
    if (stream != null) {
      try {
        stream.close();
      } catch (IOException e) {
        // ignore.
      }
    }
  }
}
