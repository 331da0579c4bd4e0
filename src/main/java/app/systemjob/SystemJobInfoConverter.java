/*
 * Builds a ComponentName for WorkManager's SystemJobService in this app's package, taken from the
 * application context and kept in field a.
 */
package app.systemjob;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import m2.t_2;

public final class SystemJobInfoConverter {
    public static final String b = t_2.f("SystemJobInfoConverter");
    // Component of the service that runs the scheduled jobs.
    public final ComponentName a;
    public SystemJobInfoConverter(Context context) {
        // The application context makes the component's package the app's own, whatever context
        // the caller passes in.
        Context applicationContext = context.getApplicationContext();
        this.a = new ComponentName(applicationContext, SystemJobService.class);
    }

}
