/*
 * Clears and measures the app's cache: Glide's in-memory image cache plus everything under
 * BookFileUtils.getDataDirPath. Clearing empties the data folder recursively but keeps the folder
 * itself. Sizing walks the same tree and sums file lengths, and formatSize turns a byte count into
 * a readable string.
 */
package com.pridatra.read.util;

import android.os.Looper;

import com.bumptech.glide.Glide;
import com.pridatra.read.app.AppConfig;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {
    /**
     * 清除缓存
     */
    public static boolean clearAllCache() {
        // Both steps run even if the first fails, and the result is true only if both succeed. Off
        // the main thread the Glide step returns false, so the call reports false even though the
        // files were still deleted.
        boolean result1 = clearGlideMemory();
        boolean result2 = deleteFiles(BookFileUtils.getDataDirPath(), false);
        return result1 && result2;
    }

    /**
     * 清除缓存
     */
    public static void clearCache() {
        // Discards the success flag.
        clearAllCache();
    }

    /**
     * 清除Glide在内存中内存
     * 需要在主线程中执行
     */
    public static boolean clearGlideMemory() {
        try {
            // Glide's clearMemory must run on the main thread, so other threads skip it and get
            // false rather than an exception.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(AppConfig.getInstance().getContext()).clearMemory();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 清空文件
     */
    private static boolean deleteFiles(String filePath, boolean deleteThisPath) {
        // Works depth-first: children are deleted with deleteThisPath true before the parent is
        // considered, so a folder is removed only once it is empty. The top-level call passes
        // false so the root folder stays. Individual delete failures are ignored; false comes back
        // only when an exception escapes.
        try {
            File file = new File(filePath);
            if (file.isDirectory()) {//处理目录
                File files[] = file.listFiles();
                for (File tempFile : files) {
                    deleteFiles(tempFile.getAbsolutePath(), true);
                }
            }
            if (deleteThisPath) {
                if (!file.isDirectory()) {//处理文件
                    file.delete();
                } else {//文件夹内容已经清空
                    // Rechecked because a child delete may have failed and left the folder
                    // non-empty.
                    if (file.listFiles().length == 0) {//删除目录
                        file.delete();
                    }
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取缓存文件总大小
     */
    public static long getCacheSize() {
        try {
            return getFolderSize(new File(BookFileUtils.getDataDirPath()));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Recursive sum of file lengths. Any exception inside, such as an unreadable folder, is
     * printed, and the partial total gathered so far is returned.
     */
    private static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // 如果下面还有文件
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 格式化单位
     */
    public static String formatSize(double size) {
        // Each unit is 1024 of the one before it. For example, 1536 bytes gives kiloByte 1.5,
        // which prints as "1.50KB". Under 1024 bytes the raw double is printed, e.g. 512 gives
        // "512.0Byte", and zero gives "0MB".
        double kiloByte = size / 1024;
        if (kiloByte == 0) {
            return "0MB";
        }
        if (kiloByte < 1) {
            return size + "Byte";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Double.toString gives the shortest decimal form, so the rounding works on that form
            // rather than on the double's binary expansion.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    /**
     * 获取缓存文件总大小，出错时返回0
     */
    public static long getCacheSizeQuietly() {
        try {
            return getCacheSize();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
