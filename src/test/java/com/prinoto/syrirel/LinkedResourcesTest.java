/*
 * Checks, under Robolectric with a plain Application in place of the manifest's own, that the
 * resources built into the test run answer to the ids in R. One test maps ids back to their entry
 * names, reads a string by id and loads an animation by id. The other inflates the main activity's
 * layout under the app theme and finds the views it holds by id.
 */
package com.prinoto.syrirel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The linked resources carry the ids that the project's R.java files give them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LinkedResourcesTest {

    @Test
    public void resourcesResolveUnderTheirRJavaIds() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // getResourceEntryName throws Resources.NotFoundException for an id the resource table
        // lacks, so a wrong id fails here instead of returning some other entry's name.
        assertEquals("main_activity", res.getResourceEntryName(R.layout.main_activity));
        assertEquals("activity_launcher", res.getResourceEntryName(R.layout.activity_launcher));
        assertEquals("bottomNavigation", res.getResourceEntryName(R.id.bottomNavigation));
        assertEquals("nav_turning", res.getResourceEntryName(R.id.nav_turning));
        assertEquals("Syrirel", res.getString(R.string.msg_app_name));
        assertEquals("bottom_navigation_menu", res.getResourceEntryName(R.menu.bottom_navigation_menu));
        // Debian's aapt makes attr type 0x01; the build renumbers anims and attrs to R.java's types.
        assertNotNull(AnimationUtils.loadAnimation(RuntimeEnvironment.getApplication(), R.anim.slide_up_fade_in));
        assertEquals("pspMax", res.getResourceEntryName(R.attr.pspMax));
    }

    @Test
    public void mainActivityLayoutInflatesWithItsViews() {
        Application app = RuntimeEnvironment.getApplication();
        // The app theme is set on the application context first, so that theme attributes the
        // layout refers to resolve while it inflates.
        app.setTheme(R.style.Theme_Syrirel);
        // With no parent and attachToRoot false, the returned view is the layout's own top view,
        // and findViewById searches only that tree.
        View root = LayoutInflater.from(app).inflate(R.layout.main_activity, null, false);
        assertNotNull(root.findViewById(R.id.viewPager));
        assertNotNull(root.findViewById(R.id.bottomNavigation));
        assertNotNull(root.findViewById(R.id.linearAds));
        assertNotNull(root.findViewById(R.id.fab));
    }
}
