package de.efdis.tangenerator.persistence.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The SQLite database of banking tokens. */
public class AppDatabase extends SQLiteOpenHelper {
    public AppDatabase(final Context context) {
        // Version 1. Raising it calls onUpgrade, which changes nothing, so a new schema needs code
        // there.
        super(context, "banking_tokens.db", null, 1);
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
        // usage, created_on and last_used may be NULL, which the converters read back as null.
        db.execSQL("create table banking_token (id text primary key not null, backend_id integer not null, "
                + "name text, usage integer, key_alias text, atc integer not null, created_on integer, "
                + "last_used integer)");
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        // Version 1 is the only one.
    }

    // b() and a() are the checks made before each access; this database has nothing for them to refuse.
    public void b() {
    }

    public void a() {
    }

    public void j() {
        // getWritableDatabase hands back the same open database each time, so j(), q() and k() act
        // on one transaction.
        this.getWritableDatabase().beginTransaction();
    }

    public void k() {
        // Without q() before it, the transaction is rolled back.
        this.getWritableDatabase().endTransaction();
    }

    public AppDatabase g() {
        return this;
    }

    public AppDatabase m() {
        return this;
    }

    // Marks the open transaction successful, so k() commits it.
    public void q() {
        this.getWritableDatabase().setTransactionSuccessful();
    }
}
