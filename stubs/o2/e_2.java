// Stand-in for the library's Handler callback: a message dispatches the manager's pending work.
package o2;

import android.os.Handler;
import android.os.Message;

import banking.BankingTokenManager;

public class e_2 implements Handler.Callback {
    private final BankingTokenManager manager;

    public e_2(final BankingTokenManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean handleMessage(final Message message) {
        this.manager.dispatchPending();
        return true;
    }
}
