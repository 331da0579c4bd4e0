package app.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Adapter: Room's SharedSQLiteStatement under the name app.db.SharedStatement. createStatement is
 * its private createNewStatement (the statement compiled from createQuery() on the database), the
 * body of DispatchingLambda kind 0, which no app code creates.
 */
public abstract class SharedStatement extends SharedSQLiteStatement {
    private final RoomDatabase database;

    public SharedStatement(RoomDatabase database) {
        super(database);
        this.database = database;
    }

    public SupportSQLiteStatement createStatement() {
        return database.compileStatement(createQuery());
    }
}
