package com.pridatra.read.mvp.model.network;

import android.text.TextUtils;

import com.pridatra.read.app.GlobalConfiguration;
import com.pridatra.read.util.PrefsStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the CDN domain list the server sends, and turns relative image paths into URLs.
 */
public class DomainManager {
    private static final DomainManager instance = new DomainManager();
    /**
     * Replaced whole by logDomains and never changed in place; volatile makes the new list visible
     * to other threads at once.
     */
    private volatile List<String> cdnDomains = new ArrayList<>();

    public static DomainManager getInstance() {
        return instance;
    }

    /** Both are comma-separated lists; only the CDN list is kept. */
    public void logDomains(String api, String cdn) {
        cdnDomains = split(cdn);
    }

    /**
     * Absolute URLs stay as they are; a relative path is joined to the first CDN domain, or to the
     * base URL setting when the server sent none.
     */
    public String buildUrl(String path) {
        if (TextUtils.isEmpty(path) || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        // Read once so isEmpty and get(0) see the same list even if logDomains swaps it meanwhile.
        List<String> cdn = cdnDomains;
        String host = cdn.isEmpty()
                ? PrefsStore.getInstance().getString(GlobalConfiguration.KEY_BASE_URL, GlobalConfiguration.DEFAULT_BASE_URL) : cdn.get(0);
        if (!host.startsWith("http://") && !host.startsWith("https://")) {
            host = "http://" + host;
        }
        return host.replaceAll("/+$", "") + "/" + path.replaceAll("^/+", "");
    }

    private static List<String> split(String domains) {
        List<String> list = new ArrayList<>();
        if (domains != null) {
            // Brackets and double quotes are stripped so a JSON array string splits like a plain
            // list; blank entries are dropped, and null gives an empty list.
            for (String d : domains.replaceAll("[\\[\\]\"]", "").split(",")) {
                if (!d.trim().isEmpty()) list.add(d.trim());
            }
        }
        return list;
    }
}
