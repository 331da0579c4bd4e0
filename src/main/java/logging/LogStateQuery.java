/*
 * Builds a TimeWindow that runs from the stored last metrics upload time to the timestamp given at
 * construction. Kind 0 takes a database, runs the query and reads its cursor through a second
 * instance of this class with kind 1. Any other kind reads that cursor directly.
 */
package logging;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import eventinfo.TimeWindow;

public final class LogStateQuery implements StoreFunction {

    public final int kind;
    public final long timestamp;

    public LogStateQuery(int kind, long timestamp) {
        this.kind = kind;
        this.timestamp = timestamp;
    }

    @Override
    public final Object apply(Object obj) {
        long lastUpload;
        int kind = this.kind;
        long end = this.timestamp;
        switch (kind) {
            case 0:
                // Runs the query and reads its cursor with a second instance of this class
                return (TimeWindow) EventStore.withCursor(((SQLiteDatabase) obj).rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]), new LogStateQuery(1, end));
            default:
                Cursor cursor = (Cursor) obj;
                // Only the first row is read; the query's LIMIT 1 means at most one row exists.
                cursor.moveToNext();
                lastUpload = cursor.getLong(0);
                return new TimeWindow(lastUpload, end);
        }
    }
}
