/*
 * Holds one chapter's data: title, content, ids, cache type, version, a path and a start/end pair
 * of longs. Gson reads the position from the JSON key "_index" into index. Most fields are public
 * and also have getters and setters, so both routes read and write the same value. The full
 * constructor fills every field except content, contentType and isFree. The no-arg constructor
 * leaves every field at its Java default.
 */
package com.pridatra.read.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class Chapter {
    
    /**
     * Gson reads and writes this field under the key "_index", not "index".
     */
    @SerializedName("_index")
    public int index;
    public String content;
    public String title;
    public String chapter_id;
    public String contentType;  // 章节所属文件类型
    public boolean isFree; // 是否免费章节
    public int cache_type;
    public String version;
    public String path;
    /**
     * Stored exactly as passed in; nothing here relates start to end.
     */
    public long start;
    public long end;
    /**
     * Package-private, unlike its public neighbours; code in other packages uses getIsTitlePage
     * and setIsTitlePage.
     */
    boolean isTitlePage;        // 是否是标题页
    /**
     * Boxed Long, so it can be null. The primitive fields cannot be null.
     */
    private Long id;
    private String book_id;
    private String taskName;
    
    /**
     * content and contentType stay null and isFree stays false until their setters or direct
     * assignment set them.
     */
    public Chapter(Long id, String book_id, String chapter_id, int index, String title, int cache_type, String version, String path, long start, long end, boolean isTitlePage, String taskName) {
        this.id = id;
        this.book_id = book_id;
        this.chapter_id = chapter_id;
        this.index = index;
        this.title = title;
        this.cache_type = cache_type;
        this.version = version;
        this.path = path;
        this.start = start;
        this.end = end;
        this.isTitlePage = isTitlePage;
        this.taskName = taskName;
    }
    
    public String getBook_id() {
        return book_id;
    }
    
    public int getCache_type() {
        return cache_type;
    }
    
    public String getChapter_id() {
        return chapter_id;
    }
    
    public String getContentType() {
        return contentType;
    }
    
    public long getEnd() {
        return end;
    }
    
    public Long getId() {
        return id;
    }
    
    public int getIndex() {
        return index;
    }
    
    /**
     * The name follows the isTitlePage field, so this is not a standard bean "is" getter.
     */
    public boolean getIsTitlePage() {
        return isTitlePage;
    }
    
    public String getPath() {
        return path;
    }
    
    public long getStart() {
        return start;
    }
    
    public String getTaskName() {
        return taskName;
    }
    
    public String getTitle() {
        return title;
    }
    
    public String getVersion() {
        return version;
    }
    
    public boolean isFree() {
        return isFree;
    }
    
    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }
    
    public void setCache_type(int cache_type) {
        this.cache_type = cache_type;
    }
    
    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }
    
    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
    
    public void setEnd(long end) {
        this.end = end;
    }
    
    /**
     * The parameter is named free, so the field can be assigned without this.
     */
    public void setFree(boolean free) {
        isFree = free;
    }
    
    public void setId(Long id) {
        this.id = id;
    }
    
    public void setIndex(int index) {
        this.index = index;
    }
    
    public void setIsTitlePage(boolean isTitlePage) {
        this.isTitlePage = isTitlePage;
    }
    
    public void setPath(String path) {
        this.path = path;
    }
    
    public void setStart(long start) {
        this.start = start;
    }
    
    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }
    
    public void setTitle(String title) {
        this.title = title;
    }
    
    public void setVersion(String version) {
        this.version = version;
    }
    
    /**
     * Every field keeps its default: 0, null or false.
     */
    public Chapter() {
    }
}
