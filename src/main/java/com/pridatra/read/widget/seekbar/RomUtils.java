/*
 * Reports whether the system properties hold a "ro.miui.ui.version.name" entry and caches the
 * answer in a static field. Before Android O it loads build.prop from the system root directory
 * into a Properties object and checks for the key; from O on it calls SystemProperties.get through
 * reflection and treats a non-empty value as true.
 */
package com.pridatra.read.widget.seekbar;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Properties;

/**
 * Rom utils.
 */

class RomUtils {

    //Build Prop
    private static Properties buildProps = new Properties();

    /**
     * Boxed so null can mean not yet checked; once set, later calls return it without reading
     * properties again.
     */
    private static Boolean miuiCache;

    static boolean isMiui() {
        if (miuiCache != null) {
            return miuiCache;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
                buildProps.load(fileInputStream);
            } catch (IOException e) {
                // An unreadable file leaves buildProps empty, so the key check below yields false.
                e.printStackTrace();
            } finally {
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            miuiCache = buildProps.containsKey("ro.miui.ui.version.name");
        } else {
            try {
                Class<?> systemProperties = Class.forName("android.os.SystemProperties");
                Method miuiVersion = systemProperties.getDeclaredMethod("get", String.class);
                String miui = (String) miuiVersion.invoke(null, "ro.miui.ui.version.name");
                miuiCache = !TextUtils.isEmpty(miui);
            } catch (Exception e) {
                // Any reflection failure counts as false and is cached like a real answer.
                miuiCache = false;
            }
        }
        return miuiCache;
    }
}
