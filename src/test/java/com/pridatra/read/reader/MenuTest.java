/*
 * Opens book 1001 in the reader through ReaderTestBase, shows the menu with a tap in the middle of
 * the page, then clicks menu views by id. Results are read from three places: the ReaderSettings
 * singleton for stored choices, the page controller for the chapter and page shown, and the window
 * for brightness and keep-screen-on. A page state of 2 is what open() waits for, a page of text
 * showing, so each chapter change waits for it too, since chapters load asynchronously. The
 * page-mode test closes the setting panel and the menu again before each swipe so the touch
 * reaches the page view.
 */
package com.pridatra.read.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridatra.read.R;
import com.pridatra.read.util.ReaderSettings;
import com.pridatra.read.util.ScreenUtils;
import com.pridatra.read.widget.page.ReadTheme;
import com.pridatra.read.widget.page.anim.PageMode;

import org.junit.Test;

/** The reader's menu: chapters, font size, themes and night mode, page modes and the chapter list. */
public class MenuTest extends ReaderTestBase {

    /**
     * The menu's views belong to the activity's layout, not to the page view, so they are looked
     * up there.
     */
    private View menu(int id) {
        return activity.findViewById(id);
    }

    private void openMenu() throws Exception {
        // A tap in the middle shows the menu; taps near the right edge turn pages instead.
        tap(0.5f, 0.5f);
        assertEquals(View.VISIBLE, menu(R.id.read_ic_menu).getVisibility());
    }

    @Test
    public void nextAndPreviousChapterFontThemeAndNightMode() throws Exception {
        open(book());
        openMenu();
        click(menu(R.id.iv_next_chapter));
        settle(() -> page().getChapterIndex() == 1 && page().getPageState() == 2);
        click(menu(R.id.iv_next_chapter));
        settle(() -> page().getChapterIndex() == 2 && page().getPageState() == 2);
        click(menu(R.id.iv_pre_chapter));
        // Going back a chapter lands on its first page, 0.
        assertAt(1, 0);

        // The font bar's last step is 34 sp.
        click(menu(R.id.read_tv_setting));
        View font = menu(R.id.bubble_font_size);
        // Letting go at width − 1 chooses the bar's last step.
        touchView(font, font.getWidth() - 1);
        assertEquals(ScreenUtils.spToPx(34), ReaderSettings.getInstance().getReaderFontSize());
        // The paint holds the size in pixels; 0.1 allows for float rounding.
        assertEquals(ScreenUtils.spToPx(34), page().contentPaint.getTextSize(), 0.1f);

        RecyclerView themes = (RecyclerView) menu(R.id.gv_theme);
        click(themes.findViewHolderForAdapterPosition(1).itemView);
        ReadTheme chosen = ReaderSettings.getInstance().getReadTheme();
        // Position 1 gives a theme other than the first one.
        assertNotEquals(ReadTheme.values()[0], chosen);
        click(menu(R.id.read_tv_night_mode));
        assertEquals(ReadTheme.THEME_NIGHT, ReaderSettings.getInstance().getReadTheme());
        click(menu(R.id.read_tv_night_mode));
        // Leaving night mode gives back the chosen theme, not the first one.
        assertEquals(chosen, ReaderSettings.getInstance().getReadTheme());
    }

    @Test
    public void brightnessDayAndNightFollowSystemAndKeepScreenOn() throws Exception {
        open(book());
        openMenu();
        click(menu(R.id.read_tv_setting));
        // Auto brightness is on when the panel opens; this click turns it off so the bar's level
        // applies.
        click(menu(R.id.tb_follow_system));
        assertFalse(ReaderSettings.getInstance().isAutoBrightness());
        SeekBar bar = (SeekBar) menu(R.id.sb_brightness);
        // Three quarters of the bar gives a level above 128, half of 255; the window gets level /
        // 255, such as 191 → about 0.75.
        touchView(bar, bar.getWidth() * 3 / 4f);
        int level = bar.getProgress();
        assertTrue(level > 128);
        assertEquals(level / 255f, activity.getWindow().getAttributes().screenBrightness, 0.01f);
        // The level is saved later than it is applied to the window, hence the wait.
        settle(() -> ReaderSettings.getInstance().getBrightness() == level);
        // Night mode takes the night level (60 unless set) and leaving it the day level again.
        ReaderSettings.getInstance().setNightAutoBrightness(false);
        click(menu(R.id.read_tv_night_mode));
        assertEquals(60 / 255f, activity.getWindow().getAttributes().screenBrightness, 0.01f);
        click(menu(R.id.read_tv_night_mode));
        // Leaving night mode restores the level chosen on the bar.
        assertEquals(level / 255f, activity.getWindow().getAttributes().screenBrightness, 0.01f);

        click(menu(R.id.tb_lock_screen));
        assertTrue(ReaderSettings.getInstance().isKeepScreenOn());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    @Test
    public void eachPageModeTurnsAPage() throws Exception {
        open(book());
        // Parallel arrays: the button at each index must give the mode at the same index, and
        // rv_translation gives SLIDE.
        int[] modes = {R.id.rv_simulation, R.id.rv_cover, R.id.rv_translation, R.id.rv_none};
        PageMode[] expected = {PageMode.SIMULATION, PageMode.COVER, PageMode.SLIDE, PageMode.NONE};
        for (int i = 0; i < modes.length; i++) {
            openMenu();
            click(menu(R.id.read_tv_setting));
            click(menu(modes[i]));
            assertEquals(expected[i], pageView.getPageMode());
            assertEquals(expected[i], ReaderSettings.getInstance().getReadMode());
            click(menu(R.id.read_tv_setting));
            // The second setting click closes the panel and this tap hides the menu, so the swipe
            // below reaches the page view.
            tap(0.5f, 0.5f);
            int chapter = page().getChapterIndex();
            // A swipe from 0.9 to 0.3 of the width moves forward; the wait requires it to bring up
            // the next chapter.
            touch(0.9f, 0.5f, 0.3f, 0.5f);
            settle(() -> page().getChapterIndex() == chapter + 1 && page().getPageState() == 2);
        }
    }

    @Test
    public void chapterListAndProgressPanel() throws Exception {
        open(book());
        openMenu();
        click(menu(R.id.tv_read_progress));
        // The progress panel puts this label where the reading time goes.
        assertEquals("阅读进度", ((TextView) menu(R.id.tv_read_time)).getText().toString());
        // The chapter bar runs over all chapters; letting go at its end opens the last one.
        SeekBar chapters = (SeekBar) menu(R.id.chapter_progress);
        // Letting go at the bar's end opens chapter index 4.
        touchView(chapters, chapters.getWidth() - 1);
        settle(() -> page().getChapterIndex() == 4 && page().getPageState() == 2);
        assertEquals("第四章 灯塔", page().currentPage.chapterName);
        click(menu(R.id.read_tv_category));
        ListView list = (ListView) menu(R.id.read_iv_category);
        // Rows are laid out after the list opens, so the test waits until a fourth row exists.
        settle(() -> list.getChildCount() > 3);
        // The fourth visible row opens chapter index 3.
        click(list.getChildAt(3));
        settle(() -> page().getChapterIndex() == 3 && page().getPageState() == 2);
        assertEquals("第三章 航线", page().currentPage.chapterName);
    }
}
