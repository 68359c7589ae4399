/*
 * Follows the launch path. SplashActivity shows PolicyDialog until the policy is agreed, then
 * loads config and ad strategies. It starts GenderActivity on the first run, or MainActivity once
 * a gender is stored, and may show a splash ad first. GenderActivity stores the pick and starts
 * MainActivity, whose tabs are fragments tagged "tab" plus the tab value. The prefs keys
 * agree_policy and key_gender are shared across these steps. AdConfigManager is a singleton, reset
 * before each test. nextStarted polls for started intents because the splash moves on
 * asynchronously.
 */
package com.pridatra.read.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pridatra.read.R;
import com.pridatra.read.ad.AdConfigManager;
import com.pridatra.read.enums.TabEnum;
import com.pridatra.read.event.RxBus;
import com.pridatra.read.event.TabEvent;
import com.pridatra.read.mvp.model.entity.AdStrategy;
import com.pridatra.read.mvp.model.entity.AdUnit;
import com.pridatra.read.testutil.AppTest;
import com.pridatra.read.ui.activity.GenderActivity;
import com.pridatra.read.ui.activity.MainActivity;
import com.pridatra.read.ui.activity.SplashActivity;
import com.pridatra.read.ui.dialog.PolicyDialog;
import com.pridatra.read.ui.fragment.BookshelfFragment;
import com.pridatra.read.ui.fragment.CategoryFragment;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start: policy, splash loads (config, ad strategies, splash ad), gender pick, main tabs. */
public class StartTest extends AppTest {
    @Before
    public void noStrategies() {
        // AdConfigManager outlives a single test, so without this reset the strategy set in
        // splashAdShowsThenMovesOn would carry over into later tests.
        AdConfigManager.getInstance().setStrategies(null); // back to the stored list: none
    }

    private Intent nextStarted() throws InterruptedException {
        // The one-element array lets the lambda keep the intent it read. getNextStartedActivity
        // hands each intent out only once, so the value has to be kept rather than read again.
        Intent[] next = new Intent[1];
        settle(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    private void agreed() {
        // A stored agreement and gender skip both the policy dialog and the gender screen.
        // commit() writes synchronously, before the splash reads the values.
        prefs.edit().putBoolean("agree_policy", true).putInt("key_gender", 2).commit();
    }

    @Test
    public void firstRunAgreesPicksGenderAndShowsShelf() throws Exception {
        SplashActivity splash = open(SplashActivity.class, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PolicyDialog && dialog.isShowing());
        dialog.findViewById(R.id.btn_agree).performClick();

        Intent next = nextStarted();
        assertEquals(GenderActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(prefs.getBoolean("agree_policy", false));
        // Strategies load only after agreement, and the server's list includes one for the splash
        // space.
        settle(() -> AdConfigManager.getInstance().getStrategy("splash") != null);

        GenderActivity gender = open(GenderActivity.class, next);
        gender.findViewById(R.id.btn_girl).performClick();
        // Picking girl stores gender 1, replacing the 0 default read here.
        assertEquals(1, prefs.getInt("key_gender", 0));
        next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(gender.isFinishing());

        MainActivity main = open(MainActivity.class, next);
        // Idling lets the main screen's fragment transaction run, so the tab can be found by its
        // tag.
        idle();
        assertTrue(tab(main, TabEnum.BOOKSHELF) instanceof BookshelfFragment);
        assertTrue(main.findViewById(R.id.tv_tab_bookshelf).isSelected());
    }

    /** A later run: straight on to main once the config answer (parsed through the Dagger-built chain) is in. */
    @Test
    public void laterRunGoesStraightToMain() throws Exception {
        agreed();
        open(SplashActivity.class, null);
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The config answer stores a splash duration of 3 and an active id beginning with "u".
        assertEquals(3, prefs.getInt("front_splash_duration", 0));
        assertTrue(prefs.getString("active_id", "").startsWith("u"));
    }

    @Test
    public void serverDownReachesErrorHandlerAndSplashStillMovesOn() throws Exception {
        agreed();
        // With the server stopped, the config request fails. The error handler shows the
        // network-error toast, and the splash still starts the main screen.
        server.stop();
        open(SplashActivity.class, null);
        settle(() -> ShadowToast.getLatestToast() != null);
        assertEquals("网络异常，请检查网络", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void splashAdShowsThenMovesOn() throws Exception {
        agreed();
        // A single splash strategy with one unit on platform 2, set directly so that no network
        // load is needed. The ad view it adds shows "AD" as the container's first child.
        AdUnit unit = new AdUnit();
        unit.setAdCode("gdt-splash-01");
        unit.setPlatform(2);
        AdStrategy strategy = new AdStrategy();
        strategy.setAdSpace("splash");
        strategy.setShowAd(true);
        strategy.setShowNewUser(true);
        strategy.setUnit(Collections.singletonList(unit));
        AdConfigManager.getInstance().setStrategies(Collections.singletonList(strategy));

        SplashActivity splash = open(SplashActivity.class, null);
        ViewGroup container = splash.findViewById(R.id.ad_container);
        assertEquals("AD", ((TextView) container.getChildAt(0)).getText().toString());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void decliningThePolicyClosesTheApp() {
        SplashActivity splash = open(SplashActivity.class, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Rejecting the policy reveals the exit button after the looper idles. Exiting finishes
        // the splash without storing agreement and without starting any activity.
        dialog.findViewById(R.id.btn_reject).performClick();
        idle();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn_exit).getVisibility());
        dialog.findViewById(R.id.btn_exit).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(prefs.getBoolean("agree_policy", false));
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void tabEventSwitchesTab() {
        agreed();
        MainActivity main = open(MainActivity.class, null);
        // Posting a TabEvent on RxBus asks MainActivity to switch tabs, and idling delivers the
        // event. The category fragment is then shown while the shelf fragment is hidden.
        RxBus.getInstance().post(new TabEvent(TabEnum.CATEGORY));
        idle();
        assertTrue(tab(main, TabEnum.CATEGORY) instanceof CategoryFragment);
        assertTrue(tab(main, TabEnum.CATEGORY).isVisible());
        assertTrue(tab(main, TabEnum.BOOKSHELF).isHidden());
        assertTrue(main.findViewById(R.id.tv_tab_category).isSelected());
    }

    private static Fragment tab(FragmentActivity activity, TabEnum tab) {
        // Finds a tab's fragment by the tag MainActivity gives it, "tab" followed by the tab's
        // value.
        return activity.getSupportFragmentManager().findFragmentByTag("tab" + tab.getValue());
    }
}
