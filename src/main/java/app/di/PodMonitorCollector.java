package app.di;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;

import com.prinoto.syrirel.MyApplication;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The action PodMonitorStarter attaches to the pod monitor's (distinct, debounced) device flow:
 * each settled change asks the home-screen widgets to redraw (APPWIDGET_UPDATE to WidgetProvider,
 * whose onUpdate reads the main device again). Inferred from its place: the widget has no other
 * refresh trigger.
 */
public final class PodMonitorCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The widget's receiver, named as in the manifest. */
    private static final String WIDGET_PROVIDER = "com.prinoto.syrirel.main.ui.widget.WidgetProvider";
    public final MyApplication application;

    public PodMonitorCollector(MyApplication application, Continuation continuation) {
        super(2, continuation);
        this.application = application;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PodMonitorCollector(this.application, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((PodMonitorCollector) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MyApplication app = this.application;
        int[] ids = AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, WIDGET_PROVIDER));
        if (ids != null && ids.length > 0) {
            Intent intent = new Intent().setComponent(new ComponentName(app, WIDGET_PROVIDER))
                    .setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
            app.sendBroadcast(intent);
        }
        return Unit.INSTANCE;
    }
}
