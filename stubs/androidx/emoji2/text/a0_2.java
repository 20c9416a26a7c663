// Stand-in for emoji2's metadata entry: entry index of the manager's metadata list.
package androidx.emoji2.text;

import banking.BankingTokenManager;

public class a0_2 {
    private final v0.b_2 list;
    private final int index;

    public a0_2(final BankingTokenManager repo, final int index) {
        this.list = (v0.b_2) repo.primary;
        this.index = index;
    }

    public int c() {
        return this.list.ids[this.index];
    }

    public int b() {
        return this.list.codePoints[this.index].length;
    }

    public int a(final int position) {
        return this.list.codePoints[this.index][position];
    }
}
