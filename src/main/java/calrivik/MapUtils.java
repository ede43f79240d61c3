/*
 * Removes the entries whose value is null from a map. filterNonNullValues turns each remaining
 * entry into a kotlin Pair, and MapsKt.toMap builds the result from those pairs; toNonNullPairs
 * only forwards to it.
 */
package calrivik;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class MapUtils {
    public static final Map toNonNullPairs(Map map) {
        return filterNonNullValues(map);
    }

    private static final <K, V> Map<K, V> filterNonNullValues(Map<K, ? extends V> map) {
        Collection destination = new ArrayList();
        for (Map.Entry<K, ? extends V> entry : map.entrySet()) {
            K key = entry.getKey();
            V value = entry.getValue();
            // A null value yields no pair, so that entry is skipped; keys are never checked.
            Pair pair = value != null ? TuplesKt.to(key, value) : null;
            if (pair != null) {
                destination.add(pair);
            }
        }
        return MapsKt.toMap((Iterable) destination);
    }
}
