// Stand-in for the database library's query holder: an SQL text and its bound arguments.
package f1;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class x_2 implements SQLiteDatabase.CursorFactory {
    public final String sql;
    private final Object[] args;

    private x_2(final String sql, final int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    public static x_2 v(final String sql, final int argCount) {
        return new x_2(sql, argCount);
    }

    // Arguments count from 1, as in SQL.
    public void f(final int index) {
        this.args[index - 1] = null;
    }

    public void g(final String value, final int index) {
        this.args[index - 1] = value;
    }

    public void w() {
        java.util.Arrays.fill(this.args, null);
    }

    // Binds on the query itself: rawQuery's String[] can't carry a NULL.
    @Override
    public Cursor newCursor(final SQLiteDatabase db, final SQLiteCursorDriver driver, final String editTable,
            final SQLiteQuery query) {
        for (int i = 0; i < this.args.length; ++i) {
            DatabaseUtils.bindObjectToProgram(query, i + 1, this.args[i]);
        }
        return new SQLiteCursor(driver, editTable, query);
    }
}
