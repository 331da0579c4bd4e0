/*
 * Performs one of three event-store tasks, chosen by the kind given at construction. Kind 0 takes
 * a database, deletes every dropped-event row and sets the last metrics upload time to the store's
 * current wall-clock time. Kind 1 and every other kind take a cursor and record a drop for each
 * row, with reason MESSAGE_TOO_OLD or MAX_RETRIES_REACHED.
 */
package logging;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import eventinfo.DropReason;

import eventmodel.DropRecord;

import time.TimeSource;

public final class LogCleanupCallback implements StoreFunction {

    public final int kind;
    public final EventStore store;

    public LogCleanupCallback(EventStore store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        EventStore eventStore = this.store;
        switch (kind) {
            case 0:
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                eventStore.getClass();
                sQLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
                // This runs only after the delete, so the new upload time goes with the emptied
                // drop table; the time value is built into the SQL text.
                sQLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + ((TimeSource) eventStore.wallClock).now()).execute();
                return null;
            case 1:
                Cursor cursor = (Cursor) obj;
                eventStore.getClass();
                // The query behind this cursor must select an integer in column 0 and a string in
                // column 1, in that order.
                while (cursor.moveToNext()) {
                    eventStore.recordDrop(new DropRecord(cursor.getInt(0), cursor.getString(1), DropReason.MESSAGE_TOO_OLD));
                }
                return null;
            default:
                Cursor cursor2 = (Cursor) obj;
                eventStore.getClass();
                while (cursor2.moveToNext()) {
                    eventStore.recordDrop(new DropRecord(cursor2.getInt(0), cursor2.getString(1), DropReason.MAX_RETRIES_REACHED));
                }
                return null;
        }
    }
}
