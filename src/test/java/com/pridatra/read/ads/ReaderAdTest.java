package com.pridatra.read.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.pridatra.read.R;
import com.pridatra.read.ad.AdConfigManager;
import com.pridatra.read.mvp.model.network.ServerTime;
import com.pridatra.read.reader.ReaderTestBase;
import com.pridatra.read.util.ReaderSettings;
import com.pridatra.read.util.ScreenUtils;
import com.pridatra.read.widget.AdReaderView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native ad pages in the reader, placed by the server's reader_native strategy (every 3rd page from chapter 3).
 * The server's chapters are short; a large font lets each take four or more pages.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderAdTest extends ReaderTestBase {
    private AdReaderView adView;

    @Before
    public void largeFont() {
        // Runs before each test, so the book opens with the large font.
        ReaderSettings.getInstance().setTextSize(ScreenUtils.spToPx(64));
    }

    private void openBook() throws Exception {
        open(book());
        adView = activity.findViewById(R.id.bv_page);
    }

    /** Turns pages up to the given chapter's last page; answers the ad pages met ("chapter/page ad title"). */
    private List<String> readTo(int chapter) throws Exception {
        List<String> ads = new ArrayList<>();
        // Stops on the chapter's last page, or after 40 taps so the loop cannot run forever. The
        // assert below then fails the test.
        for (int i = 0; i < 40 && !(page().getChapterIndex() == chapter
                && page().currentPage.lineIndex == page().currentPage.pageSize - 1); i++) {
            // A tap near the lower right turns forward.
            tap(0.9f, 0.9f);
            // Inspects the page only once the page state is 2.
            settle(() -> page().getPageState() == 2);
            if ("ad".equals(page().currentPage.contentType)) {
                assertEquals(View.VISIBLE, adView.getVisibility());
                ads.add(page().getChapterIndex() + "/" + page().currentPage.lineIndex + " "
                        + ((TextView) adView.findViewById(R.id.tvAdTitle)).getText());
            } else {
                assertNotEquals(View.VISIBLE, adView.getVisibility());
            }
        }
        assertEquals("read to", chapter, page().getChapterIndex());
        return ads;
    }

    @Test
    public void everyThirdPageFromTheStartChapterIsAnAd() throws Exception {
        loadAdStrategies();
        openBook();
        // The title's last number counts the ads shown: the first ad is 0, the next 1.
        assertEquals(Arrays.asList("3/3 AD gdt-reader-native-01-0", "4/3 AD gdt-reader-native-01-1"), readTo(4));
    }

    @Test
    public void theClearAdRewardEndsAdPagesForAWhile() throws Exception {
        loadAdStrategies();
        openBook();
        assertEquals(Collections.singletonList("3/3 AD gdt-reader-native-01-0"), readTo(3));
        click(activity.findViewById(R.id.btnClearAd));
        // The ad page in view is swapped for content.
        settle(() -> adView.getVisibility() != View.VISIBLE);
        assertEquals("content", page().currentPage.contentType);
        assertTrue(readTo(4).isEmpty());

        // Past the strategy's 30 minutes (by the server's clock) the reopened reader shows ad pages again.
        ServerTime.getInstance().syncTime(String.valueOf(System.currentTimeMillis() + 31 * 60000L));
        try {
            // The reader is closed and reopened.
            controller.pause().stop().destroy();
            openBook();
            // The page the reader opens on (4/3) is never an ad; chapter 3 behind it has its ad page again.
            assertEquals("content", page().currentPage.contentType);
            for (int i = 0; i < 4; i++) {
                // A tap near the lower left turns back; four taps lead from 4/3 to 3/3.
                tap(0.1f, 0.9f);
                settle(() -> page().getPageState() == 2);
            }
            assertAt(3, 3);
            assertEquals("ad", page().currentPage.contentType);
        } finally {
            // Puts the server clock back so later tests see the current time.
            ServerTime.getInstance().syncTime(String.valueOf(System.currentTimeMillis()));
        }
    }

    @Test
    public void withoutAStrategyNoPageIsAnAd() throws Exception {
        // An empty list, not a null one.
        AdConfigManager.getInstance().setStrategies(Collections.emptyList());
        openBook();
        assertTrue(readTo(4).isEmpty());
    }
}
