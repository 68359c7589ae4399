package com.pridatra.read.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pridatra.read.R;
import com.pridatra.read.app.AppConfig;
import com.pridatra.read.enums.GenderEnum;
import com.pridatra.read.server.BookServer;
import com.pridatra.read.ui.fragment.MineFragment;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Shared set-up of the mine-tab tests: the book server, the mine tab in a plain host, clicks and waits. */
@RunWith(RobolectricTestRunner.class)
public abstract class MineTest {
    protected BookServer server = new BookServer();
    protected String base;
    protected FragmentActivity host;

    @Before
    public void startServer() throws Exception {
        // ButterKnife ignores clicks until its static flag is set again on the main looper; a click
        // left unsettled by an earlier test would leave it off.
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        base = server.start();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("base_url", base).commit();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        host = controller.setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
    }

    @After
    public void stopServer() {
        server.stop();
        // AppConfig outlives the test's application: leave the gender as a new install has it.
        AppConfig.getInstance().saveGender(GenderEnum.NORMAL);
    }

    /** Clicks the view with this id in the mine tab and answers the screen it started. */
    protected Intent clickMine(int id) {
        host.findViewById(id).performClick();
        idle();
        return shadowOf(host).getNextStartedActivity();
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper and the Rx io threads run until the condition holds (at most 5 s). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
        idle();
        assertTrue(condition.getAsBoolean());
    }
}
