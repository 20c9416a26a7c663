// Stand-in for androidx.fragment's retained-fragment holder.
package androidx.fragment.app;

import java.util.HashSet;

public class q0_2 {
    public final HashSet<Fragment> retained = new HashSet<>();

    public void d(final Fragment fragment) {
        this.retained.remove(fragment);
    }
}
