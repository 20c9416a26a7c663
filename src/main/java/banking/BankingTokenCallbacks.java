/*
 * Supplies the statement and its parameters to the inherited t(entity), which compiles
 * createQuery(), binds bindValues() in order from parameter 1 and returns the number of changed
 * rows. Any kind other than 0 takes the update path, not only 1.
 */
package banking;

import conversion.Converters;
import de.efdis.tangenerator.persistence.database.AppDatabase;

import java.util.Arrays;

/** Writes a BankingToken: kind 0 inserts it (a stored id is replaced), kind 1 updates the row with its id. */
public class BankingTokenCallbacks extends f1.d_2 {
    private final int kind;

    public BankingTokenCallbacks(final AppDatabase database, final int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        if (this.kind == 0) {
            return "insert or replace into banking_token (id, backend_id, name, usage, key_alias, atc, created_on, "
                    + "last_used) values (?, ?, ?, ?, ?, ?, ?, ?)";
        }
        return "update banking_token set id = ?, backend_id = ?, name = ?, usage = ?, key_alias = ?, atc = ?, "
                + "created_on = ?, last_used = ? where id = ?";
    }

    @Override
    protected Object[] bindValues(final Object entity) {
        final BankingToken token = (BankingToken) entity;
        // Values follow the column order of both statements. Usage becomes its ordinal and dates
        // become epoch milliseconds through Converters, with null staying null.
        final Object[] row = {token.id, token.backendId, token.name, Converters.fromUsage(token.usage), token.keyAlias,
                token.atc, Converters.fromDate(token.createdOn), Converters.fromDate(token.lastUsed)};
        if (this.kind == 0) {
            return row;
        }
        // The update's where clause takes the id once more.
        final Object[] update = Arrays.copyOf(row, 9);
        update[8] = token.id;
        return update;
    }
}
