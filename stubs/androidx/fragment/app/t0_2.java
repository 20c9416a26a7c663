// Stand-in for androidx.fragment's fragment state manager: the fragment it manages.
package androidx.fragment.app;

public class t0_2 {
    public final Fragment c;

    public t0_2(final Fragment fragment) {
        this.c = fragment;
    }
}
