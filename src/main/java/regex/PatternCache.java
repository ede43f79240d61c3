/*
 * Memoizes Pattern.compile by pattern string in a bounded map that drops the least recently used
 * entry once it exceeds capacity.
 */
package regex;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class PatternCache {
    private LruMap<String, Pattern> cache;

    private static class LruMap<K, V> {
        private int capacity;
        private LinkedHashMap<K, V> map;

        public LruMap(int capacity) {
            this.capacity = capacity;
            // The access-ordered map moves each key it reads to the end, so the eldest entry is
            // the least recently used. For capacity 100 the initial size is 134, which holds 100
            // entries below the 0.75 load factor without resizing.
            this.map = new LinkedHashMap<K, V>((capacity * 4) / 3 + 1, 0.75f, true) {
                @Override
                protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                    return size() > LruMap.this.capacity;
                }
            };
        }

        /**
         * Synchronized even for reads, because a get on an access-ordered map reorders it.
         */
        public synchronized V get(K key) {
            return this.map.get(key);
        }

        public synchronized void put(K key, V value) {
            this.map.put(key, value);
        }
    }

    public PatternCache(int capacity) {
        this.cache = new LruMap<>(capacity);
    }

    /**
     * Lookup and insert are separately locked, so two threads that miss together may both compile;
     * the later put wins.
     */
    public Pattern compile(String pattern) {
        Pattern result = this.cache.get(pattern);
        if (result != null) {
            return result;
        }
        Pattern result2 = Pattern.compile(pattern);
        this.cache.put(pattern, result2);
        return result2;
    }
}
