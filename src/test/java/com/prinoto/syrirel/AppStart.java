package com.prinoto.syrirel;

import android.app.Activity;

import com.prinoto.syrirel.base.AppPreference;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command (not part of the test run: its name does not end in Test). Starts the app
 * from its launcher, prints the activity it reaches with the texts it shows, and saves a PNG of it to
 * target/start.png. With -Dstart.onboarded=true, onboarding is first marked done in the app's preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        if (Boolean.getBoolean("start.onboarded")) {
            new AppPreference(RuntimeEnvironment.getApplication()).setOnboard(true);
        }
        Activity reached = AppRun.fromLauncher();
        File png = new File(System.getProperty("start.png", "target/start.png"));
        AppRun.savePng(reached, png);
        System.out.println("Reached: " + reached.getClass().getName());
        for (String text : AppRun.texts(reached.getWindow().getDecorView())) {
            System.out.println("  text: " + text);
        }
        System.out.println("PNG: " + png.getAbsolutePath());
    }
}
