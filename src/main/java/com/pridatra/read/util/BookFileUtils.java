/*
 * Static helpers that convert between the Book and Browser entities, resolve and create the app's
 * on-disk data folders, and format counts, scores and word totals for display. The path helpers
 * build on one another: getDataDirPath builds on getAppFilesDirPath, which falls back to
 * getExternalAppDirPath. getDataFilePath, getDataFile and getBaiduTtsDirPath all build on
 * getDataDirPath, so each call first creates any missing folder on its way. The class holds no
 * state besides its log tag, and every method is static.
 */
package com.pridatra.read.util;

import android.os.Environment;

import com.pridatra.read.app.AppConfig;
import com.pridatra.read.enums.BookTypeEnum;
import com.pridatra.read.mvp.model.entity.Book;
import com.pridatra.read.mvp.model.entity.Browser;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

/**
 * 书籍文件工具类-公共方法
 */
public class BookFileUtils {
    private static final String logTag = "a";

    /**
     * Copies each shared field from the book into a new Browser. Create and modify times are set
     * to now rather than copied, and mode comes from AppConfig's current mode, so the result
     * reflects when and in which mode it was made. A null book throws NullPointerException at the
     * first getter.
     */
    public static Browser toBrowser(Book book) {
        Browser browser = new Browser();
        browser.setAuthor(book.getAuthor());
        browser.setName(book.getName());
        browser.setCat_name(book.getCat_name());
        browser.setCategory_rank(book.getCategory_rank());
        browser.setChapter_count(book.getChapter_count());
        browser.setCompleted(book.getCompleted());
        browser.setCover_url(book.getCover_url());
        browser.setId(book.getId());
        browser.setCreate_time(new Date());
        browser.setLast_chapter_name(book.getLast_chapter_name());
        browser.setLast_version(book.getLast_version());
        browser.setMode(AppConfig.getInstance().getCurrentMode());
        browser.setModify_time(new Date());
        browser.setPopularity(book.getPopularity());
        browser.setScore(book.getScore());
        browser.setWord_count(book.getWord_count());
        browser.setSummary(book.getSummary());
        browser.setUrl(book.getUrl());
        browser.setIsRead(book.getIsRead());
        return browser;
    }

    /**
     * Mirrors toBrowser with the same fresh timestamps and current mode. It also stamps book_type
     * as BookTypeEnum.BOOKSHELF, so every Book built here is marked as a bookshelf entry whatever
     * its origin.
     */
    public static Book toBook(Browser browser) {
        Book book = new Book();
        book.setAuthor(browser.getAuthor());
        book.setName(browser.getName());
        book.setCat_name(browser.getCat_name());
        book.setCategory_rank(browser.getCategory_rank());
        book.setChapter_count(browser.getChapter_count());
        book.setCompleted(browser.getCompleted());
        book.setCover_url(browser.getCover_url());
        book.setId(browser.getId());
        book.setCreate_time(new Date());
        book.setLast_chapter_name(browser.getLast_chapter_name());
        book.setLast_version(browser.getLast_version());
        book.setMode(AppConfig.getInstance().getCurrentMode());
        book.setModify_time(new Date());
        book.setPopularity(browser.getPopularity());
        book.setScore(browser.getScore());
        book.setWord_count(browser.getWord_count());
        book.setSummary(browser.getSummary());
        book.setUrl(browser.getUrl());
        book.setIsRead(browser.getIsRead());
        book.setBook_type(BookTypeEnum.BOOKSHELF.getValue());
        return book;
    }

    /**
     * 获取APP私有文件目录(如果获取不到，则获取外部存储的APP目录)
     */
    public static String getAppFilesDirPath() {
        // getFilesDir is the app's internal storage; only when it is null or absent does the path
        // fall back to external storage.
        File file = AppConfig.getInstance().getContext().getFilesDir();
        if (file != null && file.exists()) {
            return file.getPath();
        } else {
            return getExternalAppDirPath();
        }
    }

    /**
     * 获取APP在外部存储中的目录
     */
    public static String getExternalAppDirPath() {
        // Starts as a bare root-relative path so a value is still returned when external storage
        // is unavailable; it is replaced by a path under the external storage root when that root
        // exists.
        String packPath = File.separator + "com.pridatra.read";
        File externalFile = Environment.getExternalStorageDirectory();
        if (externalFile != null && externalFile.exists()) {
            packPath = externalFile.getPath() + File.separator + "com.pridatra.read";
        }
        File file = new File(packPath);
        if (!file.exists()) {
            // The mkdirs result is not checked, so the returned path may not exist if creation
            // fails.
            file.mkdirs();
        }
        return packPath;
    }

    public static String getBaiduTtsDirPath() {
        // Sits inside the data folder, so CacheUtils.clearAllCache also deletes this folder's
        // contents.
        String dirPath = getDataDirPath() + File.separator + "baiduTTS";
        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return dirPath;
    }

    public static String getDataFilePath(String md5Key) {
        // The key is hashed with Md5Utils.md5, so any string maps to a fixed hex name under the
        // data folder and the same key always gives the same path. Nothing is created at that path
        // itself.
        return getDataDirPath() + File.separator + Md5Utils.md5(md5Key);
    }

    /**
     * 获取私有数据文件
     *
     * @param name 文件名
     * @return 返回数据文件
     */
    public static File getDataFile(String md5Key, String name) {
        // Uses the same hashed folder as getDataFilePath with name appended; createFile then makes
        // both the folder and an empty file if they are missing.
        String dirPath = getDataDirPath() + File.separator + Md5Utils.md5(md5Key);
        String filePath = dirPath + File.separator + name;
        return createFile(filePath);
    }

    public static String getDataDirPath() {
        // Every other data path derives from this one, so this call also ensures the data folder
        // exists before callers build on it.
        String dirPath = getAppFilesDirPath() + File.separator + "data";
        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return dirPath;
    }

    /**
     * 创建文件
     *
     * @param filePath 文件路径
     */
    public static File createFile(String filePath) {
        // Logger.logInfo writes only in debug builds.
        Logger.logInfo(logTag, "filePath:" + filePath);
        File file = new File(filePath);
        try {
            if (!file.exists()) {
                // The parent must exist before createNewFile, which otherwise throws IOException.
                // That exception is only printed, so the returned File may not exist on disk.
                createDir(file.getParent());
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 创建文件夹
     */
    public static File createDir(String dirPath) {
        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * 格式化数量
     */
    public static String formatCount(int count) {
        // Below 10000 the plain integer is shown, e.g. 9999 gives "9999". From 10000 up the value
        // goes to NumberUtils.formatScaled with 10000, 2 and 0.
        if (count < 10000) {
            return String.valueOf(count);
        } else {
            return NumberUtils.formatScaled(count, 10000, 2, 0);
        }
    }

    /**
     * 格式化人气
     */
    public static String formatPopularity(int popularity) {
        if (popularity < 10000) {
            return popularity + "人气";
        } else {
            // The 万 (ten thousand) suffix marks the scaled form. The 10000 threshold matches
            // getPopularityUnit, so the number and the unit agree.
            return NumberUtils.formatScaled(popularity, 10000, 2, 0) + "万人气";
        }
    }

    /**
     * 转换评分
     */
    public static String formatScore(float score) {
        // new BigDecimal(float) keeps the float's exact binary value before setScale rounds it,
        // e.g. 8.5f gives "8.50".
        BigDecimal bd = new BigDecimal(score);
        bd = bd.setScale(2, RoundingMode.HALF_UP);//保留两位小数，四舍五入
        return bd.toString();
    }

    /**
     * 获取书籍信息行
     *
     * @return 返回 完结·历史·120万字 ，返回 连载·历史·120万字
     */
    public static String getBookInfoLine(Book book) {
        // Joins completion status, category name and formatted word count with a middle dot, e.g.
        // a completed 历史 book of 5000 words gives 完结·历史·5000字.
        return (book.getCompleted() ? "完结" : "连载") + "·"
                + book.getCat_name() + "·"
                + formatWordCount(book.getWord_count());
    }

    /**
     * 格式化字数
     *
     * @return 返回 1字
     */
    public static String formatWordCount(int wordCount) {
        if (wordCount < 10000) {
            return wordCount + "字";
        } else {
            return NumberUtils.formatScaled(wordCount, 10000, 2, 0) + "万字";
        }
    }

    /**
     * 判断是否是可用的书籍(ID长度为32)
     */
    public static boolean isValidBook(Book book) {
        if (book == null) {
            return false;
        }
        // Only the id length is checked, not its characters.
        return book.getId().length() == 32;
    }

    /**
     * 获取人气的单位
     */
    public static String getPopularityUnit(int popularity) {
        // Same 10000 threshold as formatPopularity, so the unit matches the number shown there.
        if (popularity < 10000) {
            return "人气";
        } else {
            return "万人气";
        }
    }
}
