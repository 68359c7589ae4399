/*
 * Opens the settings screen from the mine tab and follows it into cache clearing, the agreement
 * page and closing the account. Each step is checked on what the user sees and on stored state: a
 * cache file on disk, a book in the store, and the intent that restarts the app.
 */
package com.pridatra.read.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pridatra.read.R;
import com.pridatra.read.enums.BookTypeEnum;
import com.pridatra.read.ui.activity.ClearCacheActivity;
import com.pridatra.read.ui.activity.LogoutActivity;
import com.pridatra.read.ui.activity.PrivacySettingActivity;
import com.pridatra.read.ui.activity.SettingActivity;
import com.pridatra.read.ui.activity.SplashActivity;
import com.pridatra.read.util.BookFileUtils;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The settings screen from the mine tab: cache size and clearing, the agreement page, closing the account. */
public class SettingsTest extends MineTest {

    private SettingActivity settings() {
        return open(SettingActivity.class, clickMine(R.id.tv_setting));
    }

    @Test
    public void cacheSizeIsShownAndClearedAfterConfirm() throws Exception {
        File cached = new File(BookFileUtils.getDataDirPath(), "chapter");
        // 2048 zero bytes are shown as 2048 / 1024 = "2.00KB".
        Files.write(cached.toPath(), new byte[2048]);
        SettingActivity settings = settings();
        // The cache size is computed after the screen opens, so the test waits for the label.
        settle(() -> "2.00KB".equals(text(settings, R.id.tv_cache_size)));
        ClearCacheActivity clear = next(settings, R.id.rl_clear_cache, ClearCacheActivity.class);
        assertEquals("2.00KB", text(clear, R.id.tv_cache_size));
        click(clear, R.id.btn_clear);
        confirmDialog();
        assertFalse(cached.exists());
        // An empty cache is shown as "0MB", not in the KB form used above.
        assertEquals("0MB", text(clear, R.id.tv_cache_size));
        assertTrue(ShadowToast.showedToast(clear.getString(R.string.clear_cache_complete)));
    }

    @Test
    public void agreementOpensTheServersPage() {
        SettingActivity settings = settings();
        click(settings, R.id.rl_agreement);
        agreement(settings);
    }

    @Test
    public void closingTheAccountLogsOutClearsLocalDataAndRestarts() throws Exception {
        // A shelf book makes the clearing of local data visible.
        store.saveBook(book("b1", "B", BookTypeEnum.BOOKSHELF));
        SettingActivity settings = settings();
        PrivacySettingActivity privacy = next(settings, R.id.rl_privacy_setting, PrivacySettingActivity.class);
        LogoutActivity logout = next(privacy, R.id.tv_close_account, LogoutActivity.class);
        click(logout, R.id.btn_close_account);
        // Nothing is deleted before the dialog is confirmed.
        assertNotNull(store.getBook("b1"));
        confirmDialog();
        settle(logout::isFinishing);
        assertNull(store.getBook("b1"));
        Intent start = started(logout, SplashActivity.class);
        // The splash screen starts with CLEAR_TASK, so no screen of the old session stays behind
        // it.
        assertTrue((start.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
