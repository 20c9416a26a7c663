// Stand-in for androidx.collection's LongSparseArray.
package n;

import android.util.LongSparseArray;

public class d_2<E> extends LongSparseArray<E> {
}
