// Stand-in for appcompat's support action-mode callback.
package h;

import android.view.MenuItem;

import i.o_2;

public interface b_2 {
    boolean a(c_2 actionMode, MenuItem menuItem);

    boolean b(c_2 actionMode, o_2 menuBuilder);

    void c(c_2 actionMode);

    boolean d(c_2 actionMode, o_2 menuBuilder);
}
