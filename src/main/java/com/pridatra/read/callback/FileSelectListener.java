/*
 * Callback that hands over a List of selected File objects in one call.
 */
package com.pridatra.read.callback;

import java.io.File;
import java.util.List;

public interface FileSelectListener {
    void onFilesSelected(List<File> files);
}
