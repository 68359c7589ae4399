package com.pridatra.read.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.jess.arms.c.GlobalConfigModule;
import com.pridatra.read.R;
import com.pridatra.read.ad.AdConfigManager;
import com.pridatra.read.app.GlobalConfiguration;
import com.pridatra.read.mvp.model.SplashModel;
import com.pridatra.read.mvp.model.entity.Chapter;
import com.pridatra.read.mvp.model.remote.req.BaseReq;
import com.pridatra.read.reader.ReaderTestBase;
import com.pridatra.read.ui.dialog.NoSpaceDialog;
import com.pridatra.read.util.BookFileUtils;

import java.io.File;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Downloading the next chapters from the reader's menu, as the reward ad grants it. */
public class DownloadTest extends ReaderTestBase {

    /** Opens book 1001 with the server's ad strategies loaded, as the splash leaves them. */
    private void openWithAds() throws Exception {
        GlobalConfigModule options = new GlobalConfigModule();
        new GlobalConfiguration().applyOptions(app, options);
        AdConfigManager.getInstance().setStrategies(
                new SplashModel(options.build(app).h()).fetchAdStrategies(new BaseReq()).blockingFirst().getData());
        open(book());
    }

    /** Menu → download → watch the video: the reward ad's finish starts the download. */
    private View download() throws Exception {
        tap(0.5f, 0.5f);
        click(activity.findViewById(R.id.tv_download));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_receive));
        assertFalse(dialog.isShowing());
        View bar = activity.findViewById(R.id.pb_download);
        settle(() -> bar.getVisibility() == View.VISIBLE);
        return bar;
    }

    private boolean saved(Chapter chapter) {
        return new File(BookFileUtils.getDataFilePath("1001"), chapter.getPath()).exists();
    }

    @Test
    public void downloadedChaptersReadWithoutTheNetwork() throws Exception {
        openWithAds();
        List<Chapter> chapters = page().getBook().getBookChapters();
        assertFalse(saved(chapters.get(chapters.size() - 1)));
        View bar = download();
        settle(() -> bar.getVisibility() == View.GONE);
        assertEquals(activity.getString(R.string.all_download_finish), ShadowToast.getTextOfLatestToast());
        for (Chapter chapter : chapters) {
            assertTrue(chapter.getTitle(), saved(chapter));
        }

        server.stop();
        for (int i = 1; i < chapters.size(); i++) {
            click(activity.findViewById(R.id.iv_next_chapter));
            final int index = i;
            settle(() -> page().getChapterIndex() == index && page().getPageState() == 2);
        }
    }

    @Test
    public void aBatchTheServerCannotAnswerIsReported() throws Exception {
        openWithAds();
        List<Chapter> chapters = page().getBook().getBookChapters();
        server.stop();
        View bar = download();
        settle(() -> bar.getVisibility() == View.GONE);
        assertEquals(activity.getString(R.string.download_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(saved(chapters.get(chapters.size() - 1)));
    }

    @Test
    public void noFreeSpaceOffersToClearStorage() throws Exception {
        // A storage directory that does not exist reports no free space.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/no/such/storage"));
        open(book());
        Dialog dialog = ShadowDialog.getShownDialogs().get(0);
        assertTrue(dialog instanceof NoSpaceDialog && dialog.isShowing());
        click(dialog.findViewById(R.id.tv_clear));
        assertFalse(dialog.isShowing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_INTERNAL_STORAGE_SETTINGS, next.getAction());
    }
}
