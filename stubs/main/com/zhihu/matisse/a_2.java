// Stand-in for Matisse (com.zhihu.matisse.Matisse) under its shrunk name a_2: reads the picked
// paths from an image picker's result Intent.
package com.zhihu.matisse;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jess.arms.base.BaseApplication;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class a_2 {

    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    /**
     * obtainPathResult(Intent): the path list the picker put in the result; else, for a plain
     * system picker result, the picked file's path. A content Uri is copied through the
     * ContentResolver into the cache, so that the path can be opened as a file.
     */
    public static List<String> a(Intent data) {
        List<String> paths = data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        if (paths != null) return paths;
        // Matisse stops at the list, giving null without it; this fallback is the stub's own.
        paths = new ArrayList<>();
        Uri uri = data.getData();
        if (uri == null) return paths;
        if ("file".equals(uri.getScheme())) {
            paths.add(uri.getPath());
            return paths;
        }
        Context context = BaseApplication.instance;
        File file = new File(context.getCacheDir(), uri.getLastPathSegment());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            paths.add(file.getPath());
        } catch (IOException | RuntimeException e) {
            Timber.w(e, "picked %s can't be read", uri);
        }
        return paths;
    }
}
