/*
 * Drives the reader's chapter download for book 1001 through its UI. The menu's download entry
 * opens a dialog whose receive button runs the reward ad, and the download then shows in a
 * progress bar. Chapter files are checked on disk under the book's data path. The server is
 * stopped afterwards or mid-way to show whether saved chapters read offline and how a failed batch
 * is reported. A separate case points storage at a missing directory to reach the no-space dialog.
 */
package com.pridatra.read.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.ProgressBar;

import com.pridatra.read.R;
import com.pridatra.read.mvp.model.entity.Chapter;
import com.pridatra.read.reader.ReaderTestBase;
import com.pridatra.read.ui.dialog.NoSpaceDialog;
import com.pridatra.read.util.BookFileUtils;
import com.pridatra.read.util.Md5Utils;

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
        loadAdStrategies();
        open(book());
    }

    /** Menu → download → watch the video: the reward ad's finish starts the download. */
    private View download() throws Exception {
        // Waits until the progress bar appears after the reward ad finishes, and returns the bar
        // for later checks.
        watchAd();
        View bar = activity.findViewById(R.id.pb_download);
        settle(() -> bar.getVisibility() == View.VISIBLE);
        return bar;
    }

    private void watchAd() throws Exception {
        // Tapping the page centre brings up the menu; the tap is done only while the menu is
        // hidden.
        if (activity.findViewById(R.id.read_ic_menu).getVisibility() != View.VISIBLE) tap(0.5f, 0.5f);
        click(activity.findViewById(R.id.tv_download));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_receive));
        // The receive click must dismiss the dialog.
        assertFalse(dialog.isShowing());
    }

    private boolean saved(Chapter chapter) {
        // A chapter counts as saved when its file, named by the chapter's path, exists in the data
        // directory for book id "1001".
        return new File(BookFileUtils.getDataFilePath("1001"), chapter.getPath()).exists();
    }

    @Test
    public void downloadedChaptersReadWithoutTheNetwork() throws Exception {
        openWithAds();
        List<Chapter> chapters = page().getBook().getBookChapters();
        // The last chapter must not be on disk yet, so the later check shows that the download
        // wrote it.
        assertFalse(saved(chapters.get(chapters.size() - 1)));
        View bar = download();
        settle(() -> bar.getVisibility() == View.GONE);
        assertEquals(activity.getString(R.string.all_download_finish), ShadowToast.getTextOfLatestToast());
        for (Chapter chapter : chapters) {
            assertTrue(chapter.getTitle(), saved(chapter));
        }
        // Nothing is left to fetch: the offer ends with a note instead of a download.
        watchAd();
        settle(() -> activity.getString(R.string.download_empty).equals(ShadowToast.getTextOfLatestToast()));

        // With the server gone, each next-chapter click must still reach a settled page, chapter
        // by chapter from 1 to the last.
        server.stop();
        for (int i = 1; i < chapters.size(); i++) {
            click(activity.findViewById(R.id.iv_next_chapter));
            final int index = i;
            settle(() -> page().getChapterIndex() == index && page().getPageState() == 2);
        }
    }

    @Test
    public void aLongBookGoesInBatchesAndABatchThatFailsIsReported() throws Exception {
        openWithAds();
        // 40 more chapters than the server knows (it skips unknown ids): three batches of at most 20.
        List<Chapter> chapters = page().getBook().getBookChapters();
        // Each extra chapter gets the id "9999" plus its number, version 1, and a path that is the
        // MD5 of the id plus "1". For example, i = 7 gives id "99997" and the path md5("999971").
        for (int i = 1; i <= 40; i++) {
            Chapter extra = new Chapter();
            extra.setChapter_id("9999" + i);
            extra.setVersion("1");
            extra.setPath(Md5Utils.md5(extra.getChapter_id() + "1"));
            chapters.add(extra);
        }
        ProgressBar bar = (ProgressBar) download();
        // Progress 1 with max 3 means the first of three batches has finished; chapter 4 is in
        // that batch and must be on disk.
        settle(() -> bar.getProgress() == 1);
        assertEquals(3, bar.getMax());
        assertTrue(saved(chapters.get(4)));
        // Stopping the server now makes a later batch fail; the bar then hides and the failure
        // toast shows.
        server.stop();
        settle(() -> bar.getVisibility() == View.GONE);
        assertEquals(activity.getString(R.string.download_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noFreeSpaceOffersToClearStorage() throws Exception {
        // A storage directory that does not exist reports no free space.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/no/such/storage"));
        open(book());
        // The dialog appears on opening the book, without any menu action.
        Dialog dialog = ShadowDialog.getShownDialogs().get(0);
        assertTrue(dialog instanceof NoSpaceDialog && dialog.isShowing());
        click(dialog.findViewById(R.id.tv_clear));
        assertFalse(dialog.isShowing());
        // Clearing must close the dialog and start the internal storage settings screen.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_INTERNAL_STORAGE_SETTINGS, next.getAction());
    }
}
