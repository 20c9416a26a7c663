// Stand-in for emoji2's metadata trie node, keyed by code point.
package androidx.emoji2.text;

import android.util.SparseArray;

public class x_2 {
    public final SparseArray<x_2> children;
    public a0_2 entry;

    public x_2(final int capacity) {
        this.children = new SparseArray<>(capacity);
    }

    // Walks or makes one child per code point from start to end, both included; the last keeps the entry.
    public void a(final a0_2 metadata, final int start, final int end) {
        final int codePoint = metadata.a(start);
        x_2 child = this.children.get(codePoint);
        if (child == null) {
            child = new x_2(1);
            this.children.put(codePoint, child);
        }
        if (end > start) {
            child.a(metadata, start + 1, end);
        } else {
            child.entry = metadata;
        }
    }
}
