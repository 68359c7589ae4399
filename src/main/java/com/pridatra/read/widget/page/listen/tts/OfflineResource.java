/*
 * Builds the model file paths for one offline voice. An unknown voice throws at construction, so
 * any object that exists holds both paths.
 */
package com.pridatra.read.widget.page.listen.tts;

import com.pridatra.read.util.BookFileUtils;

import java.io.File;
import java.io.IOException;

/**
 * 离线合成模型文件：F 女声、M 男声、Y 度丫丫、X 度逍遥，存放于 baiduTTS 目录。
 */
public class OfflineResource {
    private final String speechModelFile;
    private final String textModelFile;

    public OfflineResource(String voice) throws IOException {
        // Null, empty, longer strings and any letter outside "FMYX" all throw. For example, "M"
        // gives bd_etts_speech_M.dat next to the shared bd_etts_text.dat.
        if (voice == null || voice.length() != 1 || !"FMYX".contains(voice)) {
            throw new IOException("no offline voice " + voice);
        }
        String dir = BookFileUtils.getBaiduTtsDirPath() + File.separator;
        speechModelFile = dir + "bd_etts_speech_" + voice + ".dat";
        textModelFile = dir + "bd_etts_text.dat";
    }

    public String getSpeechModelFile() {
        return speechModelFile;
    }

    public String getTextModelFile() {
        return textModelFile;
    }
}
