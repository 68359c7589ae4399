/*
 * Process-wide singleton that caches app identity and user settings, backed by PrefsStore. init
 * stores the context and reads the device uuid, version code and name, app name and first install
 * time, then calls loadDevicePrefs. If any step throws, the exception is logged and the later
 * steps are skipped. Getters for uid, device id and gender fall back to PrefsStore when the cached
 * value is empty or unset, and each save method updates its field and writes through.
 */
package com.pridatra.read.app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.pridatra.read.enums.GenderEnum;
import com.pridatra.read.enums.ModeEnum;
import com.pridatra.read.util.NetworkUtils;
import com.pridatra.read.util.PrefsStore;
import com.pridatra.read.util.ReaderUtils;
import com.pridatra.read.R;
import com.tencent.bugly.crashreport.CrashReport;

import timber.log.Timber;

@SuppressWarnings("all")
public class AppConfig {

    private final static String TAG = "h";

    private long versionCode;
    private String versionName;
    /**
     * -1 means not loaded yet; the first getGender call reads "key_gender", defaulting to
     * GenderEnum.NORMAL.
     */
    private int gender = -1;

    private String deviceId;
    private String activeUid;
    private String deviceUuid;
    private String appName;

    private Context context;

    private int currentMode = ModeEnum.NORMAL.getValue();

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return SingletonHolder.instance;
    }

    public String getActiveUid() {
        // The default passed in is the current field, so this returns null or empty when nothing
        // was saved under "active_id".
        if (TextUtils.isEmpty(activeUid))
            activeUid = PrefsStore.getInstance().getString("active_id", activeUid);
        return activeUid;
    }

    public Context getContext() {
        return context;
    }

    public String getAppName() {
        return appName;
    }

    public String getDeviceId() {
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = PrefsStore.getInstance().getString("device_id", deviceId);
        }
        return deviceId;
    }

    public int getGender() {
        if (gender == -1) {
            gender = PrefsStore.getInstance().getInt("key_gender", GenderEnum.NORMAL.getValue());
        }
        return gender;
    }

    public String getDeviceUuid() {
        return deviceUuid;
    }

    public int getCurrentMode() {
        return currentMode;
    }

    public long getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * Stays 0 if init fails before reading package info; isInstalledToday then answers true.
     */
    private long firstInstallTime = 0;

    public void init(Context context) {
        this.context = context;
        try {
            deviceUuid = NetworkUtils.getUuid();
            PackageInfo pinfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
            // getLongVersionCode exists only from API 28; older releases expose the int
            // versionCode field instead.
            if (Build.VERSION.SDK_INT >= 28) {
                versionCode = pinfo.getLongVersionCode();
            } else {
                versionCode = pinfo.versionCode;
            }
            versionName = pinfo.versionName;
            appName = this.context.getString(R.string.app_name);
            firstInstallTime = pinfo.firstInstallTime;
            loadDevicePrefs();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public void loadDevicePrefs() {
        // A missing device id is generated once and persisted, so the same id survives restarts
        // until the prefs are cleared.
        deviceId = PrefsStore.getInstance().getString("device_id", "");
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = ReaderUtils.randomUuid();
            PrefsStore.getInstance().putString("device_id", deviceId);
        }
        currentMode = PrefsStore.getInstance().getInt("key_curr_mode", ModeEnum.NORMAL.getValue());

        Timber.i(TAG, "read prefs device id:%s", deviceId);
    }

    public boolean isInstalledToday() {
        return firstInstallTime == 0 || DateUtils.isToday(firstInstallTime);
    }

    public boolean isTeenagerMode() {
        return currentMode == ModeEnum.TEENAGERS.getValue();
    }

    /**
     * The field is set even for empty input, but only a non-empty uid is persisted and sent to
     * CrashReport; after saveUid(null), getActiveUid reloads the previously stored uid.
     */
    public void saveUid(String uid) {
        this.activeUid = uid;
        Timber.i(TAG, "saveUid :%s", activeUid);
        if (!TextUtils.isEmpty(activeUid)) {
            PrefsStore.getInstance().putString("active_id", this.activeUid);
            CrashReport.setUserId(activeUid);
        }
    }

    public void saveGender(GenderEnum genderEnum){
        gender = genderEnum.getValue();
        PrefsStore.getInstance().putInt("key_gender",genderEnum.getValue());
    }

    /**
     * Any int is accepted; isTeenagerMode is true only when it equals ModeEnum.TEENAGERS' value.
     */
    public void saveMode(int mode) {
        this.currentMode = mode;
        PrefsStore.getInstance().putInt("key_curr_mode", mode);
    }

    /**
     * Holder idiom: the instance is built when getInstance first loads this class, and the JVM
     * makes that creation thread-safe.
     */
    private static class SingletonHolder {
        private static AppConfig instance = new AppConfig();
    }

}
