// Stand-in for androidx.collection's ArrayMap.
package n;

public class b_2<K, V> extends j_2<K, V> {
}
