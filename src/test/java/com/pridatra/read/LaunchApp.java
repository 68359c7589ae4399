/*
 * Runs the app's first-start path under Robolectric and prints what each screen shows. A
 * BookServer is started and its address is written to the default preferences. The launcher
 * activity resolved from this package is then started, a showing policy dialog is agreed to, and
 * an optional gender screen is answered. The screen started after that is idled, laid out at the
 * configured size, dumped as a view tree and drawn to a PNG. Screens are chained through next(),
 * which polls the application for the next started intent while advancing the main looper, and the
 * server is stopped in a finally block.
 */
package com.pridatra.read;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridatra.read.server.BookServer;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (not matched by surefire's default includes): with the book server stand-in running,
 * starts the launcher as a user first sees it, agrees to the policy, picks a gender, and prints the
 * main screen's views; target/launch.png shows it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        BookServer server = new BookServer();
        Context ctx = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the string from server.start() is stored under
        // "base_url" before the first activity is built.
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putString("base_url", server.start()).commit();
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
            // Takes the first activity that answers MAIN/LAUNCHER within this package; with none,
            // get(0) throws and the run fails.
            String name = ctx.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo.name;
            System.out.println("launcher activity: " + name);
            Activity activity = start(name, intent);
            dump(activity.getWindow().getDecorView(), "  ");
            Dialog policy = ShadowDialog.getLatestDialog();
            // The agree button is clicked only if a dialog was created and is still showing;
            // otherwise the flow goes straight on to waiting for the next screen.
            if (policy != null && policy.isShowing()) {
                dump(policy.getWindow().getDecorView(), "  ");
                System.out.println("click: " + ((TextView) policy.findViewById(R.id.btn_agree)).getText());
                policy.findViewById(R.id.btn_agree).performClick();
            }
            intent = next(ctx);
            // When the started screen's class name ends with GenderActivity, the boy button is
            // clicked and the screen after it is awaited; any other screen is taken as the main
            // screen.
            if (intent.getComponent().getClassName().endsWith("GenderActivity")) {
                activity = start(intent.getComponent().getClassName(), intent);
                dump(activity.getWindow().getDecorView(), "  ");
                System.out.println("click: " + ((TextView) activity.findViewById(R.id.btn_boy)).getText());
                activity.findViewById(R.id.btn_boy).performClick();
                intent = next(ctx);
            }
            activity = start(intent.getComponent().getClassName(), intent);
            // Twenty rounds advance the main looper by 2 s in all while sleeping about 1 s of real
            // time, so background loads can post their results before the dump.
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }
            View root = activity.getWindow().getDecorView();
            // The @Config qualifiers give 360dp by 640dp at xhdpi (2x), so 720 by 1280 pixels
            // matches the configured screen; exact specs give the decor view that size before
            // draw().
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            dump(root, "  ");
            Bitmap bmp = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            // The path is relative to the working directory; PNG is lossless, so the quality of
            // 100 has no effect.
            try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: target/launch.png");
        } finally {
            // Runs even when a step or assertion fails, so the server does not outlive the run.
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity start(String name, Intent intent) throws Exception {
        System.out.println("screen: " + name);
        // setup() drives the activity through create, start, postCreate and resume; the cast
        // requires name to be an Activity subclass, as buildActivity needs.
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name), intent).setup().visible().get();
    }

    /** The next screen started, waiting (main looper and network) up to 10 s. */
    private static Intent next(Context ctx) throws InterruptedException {
        // Each of at most 200 rounds advances the main looper 100 ms and sleeps 50 ms, giving
        // about 10 s of real time and 20 s of looper time. getNextStartedActivity consumes the
        // intent it returns, so a later call sees only later starts.
        for (int i = 0; i < 200; i++) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        throw new AssertionError("no next screen");
    }

    private static void dump(View v, String indent) {
        // Views that are INVISIBLE or GONE are skipped together with all their children.
        if (v.getVisibility() != View.VISIBLE) return;
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Each level of nesting adds two spaces, so the printed tree shows parent and child by
            // indentation.
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
