package com.pridatra.read.widget.page.listen.tts;

import com.pridatra.read.util.BookFileUtils;

import java.io.IOException;

/**
 * The offline model files of one voice (F, M, Y or X) in the app's speech folder.
 */
public class OfflineResource {
    private final String speechModelFile;
    private final String textModelFile;

    public OfflineResource(String voice) throws IOException {
        String dir = BookFileUtils.getBaiduTtsDirPath();
        textModelFile = dir + "/bd_etts_text.dat";
        speechModelFile = dir + "/bd_etts_speech_" + voice + ".dat";
    }

    public String getSpeechModelFile() {
        return speechModelFile;
    }

    public String getTextModelFile() {
        return textModelFile;
    }
}
