// Stand-in for androidx.collection's SimpleArrayMap.
package n;

import java.util.HashMap;

/**
 * This is a HashMap and so a Map, which androidx's SimpleArrayMap is not.
 */
public class j_2<K, V> extends HashMap<K, V> {
}
