// Stand-in for emoji2's metadata list: entry i has id ids[i] and code points codePoints[i].
package v0;

public class b_2 {
    public final int[] ids;
    public final int[][] codePoints;

    public b_2(final int[] ids, final int[][] codePoints) {
        this.ids = ids;
        this.codePoints = codePoints;
    }

    public int b() {
        return this.ids.length;
    }
}
