package banking;

import de.efdis.tangenerator.persistence.database.AppDatabase;

/** Holds the token database for BankingTokenManager. */
public class BankingTokenRepository {
    private final AppDatabase database;

    /**
     * The database is held as given; nothing is opened here.
     */
    public BankingTokenRepository(final AppDatabase database) {
        this.database = database;
    }
}
