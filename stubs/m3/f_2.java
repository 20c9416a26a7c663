// Stand-in for the database library's static helpers: run a query, find a column, check an argument.
package m3;

import android.database.Cursor;

import de.efdis.tangenerator.persistence.database.AppDatabase;

import f1.x_2;

public final class f_2 {
    private f_2() {
    }

    public static Cursor A0(final AppDatabase database, final x_2 query) {
        return database.getReadableDatabase().rawQueryWithFactory(query, query.sql, null, null);
    }

    public static int Q(final Cursor cursor, final String column) {
        return cursor.getColumnIndexOrThrow(column);
    }

    public static void i(final String message, final boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException(message);
        }
    }
}
