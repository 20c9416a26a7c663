// Stand-in for appcompat's platform Menu over a menu builder.
package i;

import android.content.Context;

import org.robolectric.fakes.RoboMenu;

public class d0_2 extends RoboMenu {
    public final o_2 builder;

    public d0_2(final Context context, final o_2 builder) {
        super(context);
        this.builder = builder;
    }
}
