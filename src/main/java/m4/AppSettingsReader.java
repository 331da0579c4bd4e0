package m4;

import android.content.Context;

/**
 * Binding 31 of the app component (SwitchingProvider builds it from the application context).
 * Nothing in the app reads it, so it keeps only the context it is built with.
 */
public final class AppSettingsReader {
    public final Context context;

    public AppSettingsReader(Context context) {
        this.context = context;
    }
}
