// Stand-in for androidx.fragment's fragment manager: its logging check and its store.
package androidx.fragment.app;

import android.util.Log;

import banking.BankingTokenManager;

public class o0_2 {
    public final BankingTokenManager c = new BankingTokenManager(6);

    public static boolean I(final int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
