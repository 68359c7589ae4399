// Stand-in for Matisse (com.zhihu.matisse.Matisse) under its shrunk name a_2: reads the picked
// paths from an image picker's result Intent.
package com.zhihu.matisse;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class a_2 {

    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    /**
     * obtainPathResult(Intent): the path list the picker put in the result; else, for a plain
     * system picker result, the picked file's path (or the content Uri as text).
     */
    public static List<String> a(Intent data) {
        List<String> paths = data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        if (paths != null) return paths;
        paths = new ArrayList<>();
        Uri uri = data.getData();
        if (uri != null) paths.add("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
        return paths;
    }
}
