/*
 * Round-trips BankingToken rows through BankingTokenManager over a Robolectric SQLite database.
 * Saving an existing id replaces its row, getAllTokens lists by last use with the newest first,
 * and saveRecord updates a row in place. A second test checks the range check in Converters.
 */
package banking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import conversion.Converters;
import de.efdis.tangenerator.persistence.database.AppDatabase;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TokenStoreTest {
    /**
     * Fixed field values let every column be checked after the round trip; only id and lastUsed
     * vary.
     */
    private static BankingToken token(final String id, final long lastUsed) {
        final BankingToken token = new BankingToken();
        token.id = id;
        token.backendId = 7;
        token.name = "name " + id;
        token.usage = BankingToken.Usage.DISABLED;
        token.keyAlias = "alias " + id;
        token.atc = 1;
        token.createdOn = new Date(1000);
        token.lastUsed = new Date(lastUsed);
        return token;
    }

    @Test
    public void savesListsFindsAndUpdatesTokens() {
        // A new AppDatabase creates its table through onCreate when it is first opened.
        final BankingTokenManager manager = new BankingTokenManager(new AppDatabase(RuntimeEnvironment.getApplication()));
        manager.saveToken(token("old", 2000));
        manager.saveToken(token("new", 3000));
        // The second save of new replaces the first, leaving two rows.
        manager.saveToken(token("new", 4000));

        final List<BankingToken> all = manager.getAllTokens();
        assertEquals(2, all.size());
        assertEquals("new", all.get(0).id);
        assertEquals(4000, all.get(0).lastUsed.getTime());
        final BankingToken old = all.get(1);
        assertEquals("old", old.id);
        assertEquals(7, old.backendId);
        assertEquals("name old", old.name);
        assertEquals(BankingToken.Usage.DISABLED, old.usage);
        assertEquals("alias old", old.keyAlias);
        assertEquals(1, old.atc);
        // Dates come back equal because they are stored as epoch milliseconds.
        assertEquals(1000, old.createdOn.getTime());
        assertEquals(2000, old.lastUsed.getTime());

        assertEquals("name new", manager.getTokenById("new").name);
        assertNull(manager.getTokenById("missing"));
        // A null id binds SQL NULL, which matches no row, not even one with the id "null".
        manager.saveToken(token("null", 0));
        assertNull(manager.getTokenById(null));

        old.atc = 2;
        old.lastUsed = new Date(5000);
        manager.saveRecord(old);
        final BankingToken updated = manager.getTokenById("old");
        assertEquals(2, updated.atc);
        assertEquals(5000, updated.lastUsed.getTime());
        // old's lastUsed of 5000 now beats new's 4000, so old moves to the front.
        assertEquals("old", ((BankingToken) manager.getAllTokens().get(0)).id);
    }

    @Test
    public void refusesUnknownUsage() {
        // With two Usage constants, 2 is one past the end.
        assertThrows(IllegalArgumentException.class, () -> Converters.toUsage(2));
    }
}
