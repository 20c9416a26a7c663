package banking;

import java.util.Date;

/** One row of the banking_token table. */
public class BankingToken {
    // Stored as the constant's position, so new constants go at the end.
    public enum Usage { ENABLED, DISABLED }

    /**
     * The table's primary key, declared not null; saving a token whose id is already stored
     * replaces that row.
     */
    public String id;
    public int backendId;
    public String name;
    public Usage usage;
    public String keyAlias;
    public int atc;
    public Date createdOn;
    public Date lastUsed;
}
