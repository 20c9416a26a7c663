// Stand-in for the support library's menu item interface.
package e0;

import android.view.MenuItem;

public interface b_2 extends MenuItem {
}
