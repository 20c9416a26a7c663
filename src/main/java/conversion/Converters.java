/*
 * Maps BankingToken fields to and from SQLite column values, and passes null through in both
 * directions so nullable columns stay NULL.
 */
package conversion;

import banking.BankingToken;

import java.util.Date;

/** Column values of BankingToken: a Usage as its position, a Date as epoch milliseconds. */
public final class Converters {
    private Converters() {
    }

    public static BankingToken.Usage toUsage(final Integer value) {
        if (value == null) {
            return null;
        }
        final BankingToken.Usage[] usages = BankingToken.Usage.values();
        // Rejects stored numbers outside the current constants instead of failing on the array
        // index. With two constants, 2 is refused.
        if (value < 0 || value >= usages.length) {
            throw new IllegalArgumentException("unknown usage " + value);
        }
        return usages[value];
    }

    public static Integer fromUsage(final BankingToken.Usage usage) {
        return usage == null ? null : usage.ordinal();
    }

    public static Date toDate(final Long value) {
        return value == null ? null : new Date(value);
    }

    public static Long fromDate(final Date date) {
        return date == null ? null : date.getTime();
    }
}
