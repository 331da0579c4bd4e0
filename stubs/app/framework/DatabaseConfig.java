package app.framework;

import android.content.Context;

import app.sqlite.SchemaCallback;

/**
 * Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper (package-private): the settings its lazy
 * delegate reads (DispatchingLambda kind 1, which no app code creates).
 */
public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public final SchemaCallback openCallback;
    public final boolean noBackup;
    public final boolean allowDowngrade;
    public boolean writeAheadLogging;

    public DatabaseConfig(Context context, String name, SchemaCallback openCallback, boolean noBackup, boolean allowDowngrade) {
        this.context = context;
        this.name = name;
        this.openCallback = openCallback;
        this.noBackup = noBackup;
        this.allowDowngrade = allowDowngrade;
    }
}
