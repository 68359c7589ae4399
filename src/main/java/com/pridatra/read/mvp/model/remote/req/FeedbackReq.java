/*
 * Feedback submission that records the user's contact and message together with the device model,
 * OS release and network type, all captured when the object is built. Both constructors run
 * through the three-argument one, so that capture happens once per request; the longer one also
 * records the book, author and chapter being read. Fields that no constructor sets keep their
 * defaults until their setters are called.
 */
package com.pridatra.read.mvp.model.remote.req;

import android.os.Build;

import com.pridatra.read.app.AppConfig;
import com.pridatra.read.util.NetworkHelper;

public class FeedbackReq extends BaseReq {

    /**
     * 场景
     */
    private int scene;

    /**
     * 联系方式
     */
    private String contact;

    /**
     * 反馈内容
     */
    private String content;

    /**
     * 反馈来源
     */
    private int submit_from;

    /**
     * 手机设备型号
     */
    private String model;

    /**
     * 手机系统版本号
     */
    private String os_version;

    /**
     * 网络类型
     */
    private String net_type;

    private String book_name;         // 书籍名称
    private String book_author;       // 作者
    private String chapter_name;      // 章节
    /**
     * Set only by the six-argument constructor or setExtras; it has no getter.
     */
    private String extras;

    public FeedbackReq(String contact, String content, int submit_from) {
        super();
        this.contact = contact;
        this.content = content;
        this.submit_from = submit_from;
        // Model and OS release are read once here and do not follow later changes on the device.
        this.model = Build.MODEL;
        this.os_version = Build.VERSION.RELEASE;
        // Invoked ahead of the connectivity checks on the next line, so those checks run after the
        // refresh.
        NetworkHelper.getInstance().refreshNetworkType();
        // No connection gives "none"; a connection on Wi-Fi gives "wifi"; any other connection
        // gives "mobile". For example, a phone connected only over cellular data yields "mobile".
        this.net_type = !NetworkHelper.getInstance().isNetworkConnected() ? "none" : NetworkHelper.getInstance().isWifi() ? "wifi" : "mobile";
    }

    public String getBook_author() {
        return book_author;
    }

    public String getBook_name() {
        return book_name;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public String getContact() {
        return contact;
    }

    public String getContent() {
        return content;
    }

    public String getModel() {
        return model;
    }

    public String getNet_type() {
        return net_type;
    }

    public String getOs_version() {
        return os_version;
    }

    public int getScene() {
        return scene;
    }

    public int getSubmit_from() {
        return submit_from;
    }

    /** The uploaded image's URL, when the feedback has one. */
    public void setExtras(String extras) {
        this.extras = extras;
    }

    public void setBook_author(String book_author) {
        this.book_author = book_author;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNet_type(String net_type) {
        this.net_type = net_type;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    /**
     * scene has no constructor parameter, so it stays 0 until this is called.
     */
    public void setScene(int scene) {
        this.scene = scene;
    }

    public void setSubmit_from(int submit_from) {
        this.submit_from = submit_from;
    }


    public FeedbackReq(String contact, String content, int submit_from, String book_name, String book_author, String chapter_name) {
        // Chaining keeps the device and network capture in one place before the book context is
        // added on top.
        this(contact, content, submit_from);
        this.book_name = book_name;
        this.book_author = book_author;
        this.chapter_name = chapter_name;
        this.extras = "==========";
    }
}
