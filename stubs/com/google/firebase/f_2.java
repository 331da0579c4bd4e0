// Stand-in for Firebase (not served here): FirebaseApp (obfuscated name f_2). b() = getInstance() of the default
// app, a() = checkNotDeleted(), a = its application context, d = its components (d.a(Class) = get).
// The real app is started by FirebaseInitProvider; the stand-in takes the running Application.
package com.google.firebase;

import android.app.Application;
import android.content.Context;

public final class f_2 {
    private static f_2 instance;

    public final Context a;
    public final Components d;

    private f_2(Context context) {
        this.a = context;
        this.d = new Components(context);
    }

    public static synchronized f_2 b() {
        if (instance == null) {
            Application application = currentApplication();
            if (application == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
            }
            instance = new f_2(application);
        }
        return instance;
    }

    /** initializeApp(context) */
    public static synchronized f_2 initializeApp(Context context) {
        if (instance == null) {
            instance = new f_2(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /** checkNotDeleted() */
    public void a() {
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    /** The app's component container; the stand-in knows Remote Config. */
    public static final class Components {
        private final Context context;
        private ya.j_2 remoteConfigComponent;

        Components(Context context) {
            this.context = context;
        }

        @SuppressWarnings("unchecked")
        public synchronized <T> T a(Class<T> type) {
            if (type == ya.j_2.class) {
                if (remoteConfigComponent == null) {
                    remoteConfigComponent = new ya.j_2(context);
                }
                return (T) remoteConfigComponent;
            }
            throw new IllegalArgumentException("No stand-in component for " + type.getName());
        }
    }
}
