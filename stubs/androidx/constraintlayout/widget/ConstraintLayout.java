// Stand-in for constraintlayout's ConstraintLayout: a plain view group.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(final Context context) {
        super(context);
    }
}
