// Stand-in for appcompat's platform MenuItem over a support menu item.
package i;

import android.content.Context;

import org.robolectric.fakes.RoboMenuItem;

public class v_2 extends RoboMenuItem {
    public v_2(final Context context, final e0.b_2 item) {
        super(context);
        // Only the id is copied; appcompat's wrapper forwards every call.
        this.setItemId(item.getItemId());
    }
}
