package com.pridatra.read.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.pridatra.read.R;
import com.pridatra.read.testutil.AppTest;
import com.pridatra.read.ui.activity.WebViewActivity;
import com.pridatra.read.ui.fragment.MineFragment;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

/** Shared set-up of the mine-tab tests: the mine tab in a plain host, and clicks by id. */
public abstract class MineTest extends AppTest {
    protected FragmentActivity host;

    @Before
    public void showMine() {
        host = host(new MineFragment());
    }

    /** Clicks the view with this id in the mine tab and answers the screen it started. */
    protected Intent clickMine(int id) {
        click(host, id);
        // Takes the intent off Robolectric's queue, so a later call sees the next start; null if
        // the click started nothing.
        return shadowOf(host).getNextStartedActivity();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Clicks the view with this id and opens the screen it started, checked for its class. */
    protected static <T extends Activity> T next(Activity from, int id, Class<T> screen) {
        click(from, id);
        return open(screen, started(from, screen));
    }

    /** Confirms the dialog shown last. */
    protected static void confirmDialog() {
        // Looks only at the newest dialog, so a test that shows two dialogs must confirm each
        // before the next appears.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_open));
    }

    /** Checks that the screen started last is the server's agreement page; answers its intent. */
    protected Intent agreement(Activity from) {
        Intent page = started(from, WebViewActivity.class);
        assertEquals("用户服务协议", page.getStringExtra("web_title"));
        // Only the address up to the "?" is fixed; the query after it is not checked.
        assertTrue(page.getStringExtra("web_url").startsWith(base + "api/v1/user/agreement?"));
        return page;
    }
}
