/*
 * Inserts entities one at a time through a shared statement that subclasses fill in via bind.
 */
package app.bindings;

import app.db.SharedStatement;
import app.runtime.Checks;
import app.sqlite.SqlStatement;

public abstract class EntityInsertionAdapter extends SharedStatement {
   public EntityInsertionAdapter(Database database) {
      super(database);
      Checks.requireParameterNotNull("database", database);
   }

   public abstract void bind(SqlStatement statement, Object value);

   public final void insert(Object value) {
      SqlStatement stmt = this.acquire();

      try {
         this.bind(stmt, value);
         stmt.executeInsert();
      } finally {
         this.release(stmt);
      }
   }
}
