package com.prinoto.syrirel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

/**
 * Starts the app as Android does: the launcher intent to LauncherActivity (the manifest's MyApplication is
 * already created by Robolectric), then each activity that the one on screen starts, with the main looper
 * run forward in steps of simulated time, until no further activity is started.
 */
public final class AppRun {
    private AppRun() {
    }

    /**
     * Bluetooth comes on as the system says it: the adapter's state, then the broadcast. The app's
     * Bluetooth state flow (BluetoothStateMonitor) reads the state, then registers its receiver; its
     * start-up work does that on IO threads while a test sets up, and a broadcast sent between the two
     * is missed. So the broadcast waits until the number of those receivers holds still (at most 2 s;
     * a flow that starts later reads the adapter as on).
     */
    public static void bluetoothOn() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        int listening = -1;
        for (int i = 0, still = 0; i < 80 && still < 4; i++) {
            int now = 0;
            for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
                if (wrapper.broadcastReceiver instanceof com.prinoto.airpodhub.common.bluetooth.BluetoothStateReceiver) {
                    now++;
                }
            }
            still = now > 0 && now == listening ? still + 1 : 0;
            listening = now;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, BluetoothAdapter.STATE_OFF)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper forward by {@code millis} of simulated time, in small steps. */
    public static void idle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** From the launcher intent to the activity where the start settles. */
    public static Activity fromLauncher() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.prinoto.syrirel", LauncherActivity.class.getName());
        Activity current = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        return follow(current, 12_000);
    }

    /** Starts each activity that {@code current} starts within {@code millis}, and returns the last one. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity current, long millis) {
        for (int hop = 0; hop < 10; hop++) {
            Intent next = null;
            for (long t = 0; t < millis && next == null; t += 100) {
                idle(100);
                next = shadowOf(current).getNextStartedActivity();
            }
            if (next == null) {
                return current;
            }
            try {
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).setup();
                current = controller.get();
            } catch (ClassNotFoundException e) {
                System.out.println("Started " + next.getComponent().getClassName() + ", which is not in the build");
                return current;
            }
        }
        return current;
    }

    /** The texts of the visible text views, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * Saves a PNG of the activity's window: each visible view's box at its laid-out place, filled with its
     * background colour where it has a plain one, and each text view's text. Drawn with java.awt, since
     * Robolectric's native graphics cannot load its system fonts on this SDK here and its legacy canvas
     * draws no pixels.
     */
    public static void savePng(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, width, height);
        paint(root, g);
        g.dispose();
        file.getAbsoluteFile().getParentFile().mkdirs();
        javax.imageio.ImageIO.write(image, "png", file);
    }

    private static void paint(View view, java.awt.Graphics2D g) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getBackground() instanceof android.graphics.drawable.ColorDrawable) {
            g.setColor(new java.awt.Color(((android.graphics.drawable.ColorDrawable) view.getBackground()).getColor(), true));
            g.fillRect(at[0], at[1], view.getWidth(), view.getHeight());
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            TextView text = (TextView) view;
            g.setColor(new java.awt.Color(text.getCurrentTextColor(), true));
            g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, Math.max(8, (int) text.getTextSize())));
            g.drawString(text.getText().toString(), at[0] + text.getPaddingLeft(), at[1] + text.getBaseline());
        } else if (!(view instanceof ViewGroup)) {
            g.setColor(java.awt.Color.LIGHT_GRAY);
            g.drawRect(at[0], at[1], Math.max(view.getWidth() - 1, 0), Math.max(view.getHeight() - 1, 0));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                paint(group.getChildAt(i), g);
            }
        }
    }
}
