// Stand-in for appcompat's Toolbar: a plain view group.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class Toolbar extends FrameLayout {
    public Toolbar(final Context context) {
        super(context);
    }
}
