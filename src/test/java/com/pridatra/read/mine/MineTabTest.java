/*
 * Clicks one entry of the mine tab per test through clickMine, checks the intent it started, and
 * where there is more to check opens that screen and drives it. Results are read from the
 * AppConfig singleton, from events on RxBus, from toasts, and from the host's own views. Only
 * history and rating stop at the intent.
 */
package com.pridatra.read.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pridatra.read.R;
import com.pridatra.read.app.AppConfig;
import com.pridatra.read.enums.GenderEnum;
import com.pridatra.read.event.RxBus;
import com.pridatra.read.event.SimpleEvent;
import com.pridatra.read.ui.activity.AboutActivity;
import com.pridatra.read.ui.activity.BrowseActivity;
import com.pridatra.read.ui.activity.FindBookActivity;
import com.pridatra.read.ui.activity.GenderSettingActivity;
import com.pridatra.read.ui.activity.TeenagersActivity;
import com.pridatra.read.ui.activity.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Jobs started from the mine tab: gender, teenager mode, find book, about and its pages, history, rating. */
public class MineTabTest extends MineTest {

    @Test
    public void genderChangePostsSimpleEventAndHeaderFollows() {
        Intent intent = clickMine(R.id.tv_gender);
        assertEquals(GenderSettingActivity.class.getName(), intent.getComponent().getClassName());
        List<Object> events = new ArrayList<>();
        // Subscribes before the screen opens; the count is checked straight after the click with
        // no wait, so the event is posted during the click.
        RxBus.getInstance().toObservable(SimpleEvent.class).subscribe(events::add);
        GenderSettingActivity screen = open(GenderSettingActivity.class, intent);
        click(screen, R.id.tv_girl);
        assertEquals(1, events.size());
        assertEquals(GenderEnum.GIRL.getValue(), AppConfig.getInstance().getGender());
        // The mine tab's own header button shows the new gender, so the host follows the change.
        assertEquals(host.getString(R.string.girl), text(host, R.id.btn_gender));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void teenagerModeTurnsOnAfterConfirmAndOffAgain() {
        TeenagersActivity screen = open(TeenagersActivity.class, clickMine(R.id.tv_teenagers_mode));
        click(screen, R.id.open_teenagers_mode);
        // Turning the mode on needs the dialog's confirmation; turning it off below needs none.
        confirmDialog();
        assertTrue(AppConfig.getInstance().isTeenagerMode());
        // While the mode is on the same button offers to close it.
        assertEquals(screen.getString(R.string.close), text(screen, R.id.open_teenagers_mode));
        click(screen, R.id.open_teenagers_mode);
        assertFalse(AppConfig.getInstance().isTeenagerMode());
        assertTrue(ShadowToast.showedToast(screen.getString(R.string.close_teenagers_mode)));
    }

    @Test
    public void findBookRefusesAnEmptyNameAndTakesAFilledOne() {
        FindBookActivity screen = open(FindBookActivity.class, clickMine(R.id.tv_find_book));
        click(screen, R.id.btn_submit);
        // An empty name is refused with this tip and nothing is submitted.
        assertTrue(ShadowToast.showedToast(screen.getString(R.string.tip_book_name)));
        ((android.widget.EditText) screen.findViewById(R.id.et_book_name)).setText("星海拾光");
        click(screen, R.id.btn_submit);
        assertTrue(ShadowToast.showedToast(screen.getString(R.string.tip_submit_success)));
    }

    @Test
    public void aboutShowsVersionAndOpensTheAgreementPageFromTheServer() {
        AboutActivity about = open(AboutActivity.class, clickMine(R.id.tv_about));
        // Appending "" turns the version name into a String for the substring check.
        assertTrue(text(about, R.id.tv_current_version).contains(AppConfig.getInstance().getVersionName() + ""));
        click(about, R.id.tv_privacy);
        Intent page = agreement(about);
        WebViewActivity web = open(WebViewActivity.class, page);
        assertEquals("用户服务协议", text(web, R.id.tv_title));
        // The web screen appends "&os_type=1" to the given address before loading it; "&" fits
        // because the agreement address already carries a query after "?".
        assertEquals(page.getStringExtra("web_url") + "&os_type=1",
                shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void historyAndRatingOpenTheirScreens() {
        assertEquals(BrowseActivity.class.getName(), clickMine(R.id.tv_browse).getComponent().getClassName());
        Intent rate = clickMine(R.id.tv_rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rating opens a market link naming this app's own package.
        assertEquals("market://details?id=" + host.getPackageName(), rate.getDataString());
    }
}
