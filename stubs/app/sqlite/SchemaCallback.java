package app.sqlite;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for the open callback of androidx.sqlite's framework helper (SupportSQLiteOpenHelper
 * .Callback), whose framework-side classes are package-private. Only DispatchingLambda kind 1
 * (the framework helper's lazy delegate, which no app code creates) hands it on, to DatabaseHelper.
 */
public abstract class SchemaCallback {
    public final int version;

    public SchemaCallback(int version) {
        this.version = version;
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
