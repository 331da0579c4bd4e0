/*
 * Lazily creates a single dk for the process and hands the same instance to every caller. Creation
 * and reading both happen under the INSTANCE lock. The application context is preferred, with the
 * given context used only when it has none; contexts passed after the first call are ignored.
 */
package view.compat;

import android.content.Context;

import com.google.android.gms.internal.ads.dk;

public final class DkHolder{
    public static final DkHolder INSTANCE = new DkHolder();
    public dk cachedInstance = null;

    public static dk getOrCreate(Context context) {
        DkHolder holder = INSTANCE;
        synchronized (holder) {
            if (holder.cachedInstance == null) {
                Context appContext = context.getApplicationContext();
                if (appContext == null) {
                    appContext = context;
                }
                holder.cachedInstance = new dk(appContext);
            }
            return holder.cachedInstance;
        }
    }
}
