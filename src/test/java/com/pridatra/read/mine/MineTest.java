package com.pridatra.read.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.pridatra.read.testutil.AppTest;
import com.pridatra.read.ui.fragment.MineFragment;

import org.junit.Before;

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
        return shadowOf(host).getNextStartedActivity();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }
}
