package app.helper;

/**
 * Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper.DBRefHolder (package-private): holds the
 * wrapped database once opened. Only DispatchingLambda kind 1, which no app code creates, makes one.
 */
public final class HelperOptions {
    public Object database;

    public HelperOptions(Object database, int unused) {
        this.database = database;
    }
}
