/*
 * Stream helpers: quiet closing, copying an Android asset to a file path, and a readable size
 * formatter.
 */
package com.pridatra.read.util;

import android.content.res.AssetManager;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;

public class IoUtils {
    public static void closeQuietly(Closeable closeable) {
        // Null is accepted and ignored; close failures are printed, not thrown.
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 复制Asset中的文件到本地路径
     */
    public static void copyAsset(AssetManager assetManager, String fileName, String path, boolean isIgnoreExist) throws IOException {
        File tmpFile = new File(path);
        // When isIgnoreExist is true the asset is written even over an existing file; when false,
        // only a missing target is written.
        if (isIgnoreExist || (!isIgnoreExist && !tmpFile.exists())) {
            InputStream in = null;
            FileOutputStream out = null;
            try {
                in = assetManager.open(fileName);
                out = new FileOutputStream(path);
                byte[] buffer = new byte[1024];
                int read;
                // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
                while ((read = in.read(buffer, 0, buffer.length)) >= 0) {
                    out.write(buffer, 0, read);
                }
            } finally {
                // The nested finally still closes the input even if closing the output throws.
                try {
                    if (out != null) {
                        out.close();
                    }
                } finally {
                    if (in != null) {
                        in.close();
                    }
                }
            }
        }
    }

    public static String formatFileSize(long size) {
        if (size <= 0) {
            return "0";
        }
        String[] units = new String[]{"b", "kb", "M", "G", "T"};
        // The log base 1024 of the size, truncated, picks the unit index. For example, 1536 gives
        // 1.06, so index 1 and 1536/1024 = "1.5 kb". Sizes of zero or less return "0" earlier,
        // before the log is taken.
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.##").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }
}
