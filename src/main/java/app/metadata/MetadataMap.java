package app.metadata;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import ld.g_2;

/**
 * Holds one entry per key; adding a second entry with an equal key replaces the first.
 */
final class MetadataMap<T> implements MetadataSink {
    interface KeyExtractor<T> {
        public T extractKey(g_2 metadata);
    }

    static MetadataMap<Integer> forCallingCodes() {
        return new MetadataMap<>(new KeyExtractor<Integer>() {
            @Override
            public Integer extractKey(g_2 metadata) {
                return metadata.a();
            }
        });
    }

    static MetadataMap<String> forRegions() {
        return new MetadataMap<>(new KeyExtractor<String>() {
            @Override
            public String extractKey(g_2 metadata) {
                return metadata.d();
            }
        });
    }

    private final ConcurrentMap<T, g_2> metadataByKey;
    private final KeyExtractor<T> keyExtractor;


    @Override
    public void add(g_2 value) {
        // ConcurrentHashMap rejects null keys, so an entry whose extracted key is null makes add
        // throw NullPointerException.
        this.metadataByKey.put(this.keyExtractor.extractKey(value), value);
    }

    KeyExtractor<T> getKeyExtractor() {
        return this.keyExtractor;
    }

    g_2 get(T key) {
        // Guards null because ConcurrentHashMap.get throws on a null key; here a null key gives
        // null.
        return key != null ? this.metadataByKey.get(key) : null;
    }

    private MetadataMap(KeyExtractor<T> keyExtractor) {
        this.keyExtractor = keyExtractor;
        this.metadataByKey = new ConcurrentHashMap();
    }
}
