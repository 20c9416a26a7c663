// Stand-in for androidx.lifecycle's dispatch helper: runs the pending work.
package androidx.lifecycle;

public final class w_2 {
    private w_2() {
    }

    // null is nothing pending.
    public static void g(final Object pending) {
        if (pending != null) {
            ((Runnable) pending).run();
        }
    }
}
