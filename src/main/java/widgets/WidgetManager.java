package widgets;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Asks the home-screen widgets (main.ui.widget.WidgetProvider) to redraw, e.g. after a setting
 * they show changed. Injected into GeneralSettingsFragment (AppComponent.widgetManagerProvider).
 */
public final class WidgetManager {
    public static final String PROVIDER_CLASS = "com.prinoto.syrirel.main.ui.widget.WidgetProvider";
    public final Context context;

    public WidgetManager(Context context) {
        this.context = context;
    }

    /** Sends the provider an update broadcast for every widget of it on the home screen. */
    public final void updateWidgets() {
        ComponentName provider = new ComponentName(this.context, PROVIDER_CLASS);
        int[] ids = AppWidgetManager.getInstance(this.context).getAppWidgetIds(provider);
        if (ids == null || ids.length == 0) {
            return;
        }
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.setComponent(provider);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        this.context.sendBroadcast(intent);
    }
}
