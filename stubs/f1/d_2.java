// Stand-in for the database library's entity statement: compiles, binds and runs one write.
package f1;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteStatement;

import de.efdis.tangenerator.persistence.database.AppDatabase;

public abstract class d_2 {
    private final AppDatabase database;

    protected d_2(final AppDatabase database) {
        this.database = database;
    }

    protected abstract String createQuery();

    // The values for the statement's parameters, in order.
    protected abstract Object[] bindValues(Object entity);

    // Returns the number of rows changed.
    public final int t(final Object entity) {
        final SQLiteStatement statement = this.database.getWritableDatabase().compileStatement(this.createQuery());
        try {
            final Object[] values = this.bindValues(entity);
            for (int i = 0; i < values.length; ++i) {
                DatabaseUtils.bindObjectToProgram(statement, i + 1, values[i]);
            }
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }
}
