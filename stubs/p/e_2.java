// Stand-in for constraintlayout's solver pool: room for size objects of one kind.
package p;

public class e_2 {
    private final Object[] pool;
    private final int kind;

    public e_2(final int size, final int kind) {
        this.pool = new Object[size];
        this.kind = kind;
    }
}
