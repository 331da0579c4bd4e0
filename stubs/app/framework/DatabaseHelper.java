package app.framework;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.helper.HelperOptions;
import app.sqlite.SchemaCallback;

/**
 * Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper.OpenHelper (package-private): a
 * SQLiteOpenHelper that hands creation and upgrades to the callback. Only DispatchingLambda kind 1,
 * which no app code creates, makes one.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public final HelperOptions options;
    public final SchemaCallback callback;
    public final boolean allowDowngrade;

    public DatabaseHelper(Context context, String name, HelperOptions options, SchemaCallback callback, boolean allowDowngrade) {
        super(context, name, null, callback.version);
        this.options = options;
        this.callback = callback;
        this.allowDowngrade = allowDowngrade;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(db, oldVersion, newVersion);
    }
}
