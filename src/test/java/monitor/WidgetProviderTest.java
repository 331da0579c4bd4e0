/*
 * Places widget 7 for WidgetProvider through the AppWidgetManager shadow and sends the
 * APPWIDGET_UPDATE broadcast for it. It then reads the view the shadow keeps for that widget. The
 * first test saves a main device and feeds its advert into the PodMonitor flow first, so the
 * widget has levels and a lid state to show. The second test saves no device and expects the
 * fallback text. Both compare the widget's background drawable with the theme set in
 * AppPreference. Koin is stopped after each test.
 */
package monitor;

import static monitor.MonitorRig.eventually;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.device.PodMonitor;

import com.prinoto.syrirel.R;
import com.prinoto.syrirel.base.AppPreference;
import com.prinoto.syrirel.main.ui.widget.WidgetProvider;
import com.prinoto.syrirel.turning.ThemeNumber;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The home-screen widget (job 26): an APPWIDGET_UPDATE broadcast for a placed widget shows the main
 * device's battery on the background of the widget theme chosen on the Tuning Widget page.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetProviderTest {
    /**
     * Any id works as long as the same one is bound, put in the broadcast and looked up
     * afterwards.
     */
    private static final int WIDGET = 7;

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Places the widget and sends the update Android sends for it; returns the widget's view. */
    private static View update(String shownId) throws Exception {
        AppWidgetManager manager = AppWidgetManager.getInstance(MonitorRig.app());
        ShadowAppWidgetManager shadow = shadowOf(manager);
        // bindAppWidgetIdIfAllowed returns false unless binding is allowed, so this must come
        // before the assertTrue below.
        shadow.setAllowedToBindAppWidgets(true);
        ComponentName provider = new ComponentName(MonitorRig.app(), WidgetProvider.class);
        assertTrue(manager.bindAppWidgetIdIfAllowed(WIDGET, provider));
        MonitorRig.app().sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {WIDGET}));
        // The id is resolved from its name at run time so each test can wait for the view its
        // expected layout holds; the wait ends only once the widget view contains it.
        int id = MonitorRig.app().getResources().getIdentifier(shownId, "id", MonitorRig.app().getPackageName());
        assertTrue("the widget is drawn", eventually(() -> shadow.getViewFor(WIDGET) != null
                && shadow.getViewFor(WIDGET).findViewById(id) != null));
        return shadow.getViewFor(WIDGET);
    }

    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    /**
     * getCreatedFromResId gives the resource the background drawable was loaded from, which the
     * tests compare with bg_widget_2 or bg_widget_3.
     */
    private static int background(View widget) {
        return shadowOf(((ImageView) widget.findViewById(R.id.imgWidgetBackRound)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheMainDevicesBatteryOnTheChosenTheme() throws Exception {
        MonitorRig.bluetoothOn();
        MonitorRig.mainDevice();
        ((AppPreference) MonitorRig.component().appPreferenceProvider.get()).setThemeOfWidget(ThemeNumber.TWO);
        // The pods are followed (as the monitor follows them) while their advert is heard.
        PodMonitor pods = (PodMonitor) MonitorRig.component().podMonitorProvider.get();
        // Starts collecting the main-device flow in the app's scope, so the advert heard next can
        // reach getMainDevice's value.
        FlowKt.launchIn(pods.getMainDevice(), (CoroutineScope) MonitorRig.component().appScopeProvider.get());
        // Lid byte 05 is why the case label reads "Open"; pods 73 and the fixed case byte give 70,
        // 30 and 50.
        MonitorRig.hear(MonitorRig.record("0A", "73", "05"));
        assertTrue(eventually(() -> pods.getMainDevice().getValue() != null));

        View widget = update("pod_left_label");
        assertEquals("70%", text(widget, R.id.pod_left_label));
        assertEquals("30%", text(widget, R.id.pod_right_label));
        assertEquals("50%", text(widget, R.id.pod_case_battery_label));
        assertEquals("Open", text(widget, R.id.pod_case_label));
        assertEquals(R.drawable.bg_widget_2, background(widget));
    }

    @Test
    public void withoutAMainDeviceSaysSoOnTheChosenTheme() throws Exception {
        ((AppPreference) MonitorRig.component().appPreferenceProvider.get()).setThemeOfWidget(ThemeNumber.THREE);

        // With no main device saved, the view to wait for is primary, which carries the no-device
        // text.
        View widget = update("primary");
        assertEquals("No device found", text(widget, R.id.primary));
        assertEquals(R.drawable.bg_widget_3, background(widget));
    }
}
