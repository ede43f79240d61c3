/*
 * Indexes PhoneMetadata in a concurrent map under a key chosen by a KeyExtractor: forCallingCodes
 * keys by getCountryCode, forRegions by getId. add replaces any earlier entry with the same key,
 * so for duplicates the last one added wins. get answers null for a null key instead of handing it
 * to ConcurrentHashMap, which does not accept null keys.
 */
package app.metadata;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata;

final class MetadataMap<T> implements MetadataSink {
    interface KeyExtractor<T> {
        public T extractKey(PhoneMetadata metadata);
    }

    static MetadataMap<Integer> forCallingCodes() {
        return new MetadataMap<>(new KeyExtractor<Integer>() {
            @Override
            public Integer extractKey(PhoneMetadata metadata) {
                return metadata.getCountryCode();
            }
        });
    }

    static MetadataMap<String> forRegions() {
        return new MetadataMap<>(new KeyExtractor<String>() {
            @Override
            public String extractKey(PhoneMetadata metadata) {
                return metadata.getId();
            }
        });
    }

    private final ConcurrentMap<T, PhoneMetadata> metadataByKey;
    private final KeyExtractor<T> keyExtractor;


    @Override
    public void add(PhoneMetadata value) {
        this.metadataByKey.put(this.keyExtractor.extractKey(value), value);
    }

    /**
     * Exposed so MetadataIndex can apply the region key to an entry before deciding which of its
     * two maps receives it.
     */
    KeyExtractor<T> getKeyExtractor() {
        return this.keyExtractor;
    }

    PhoneMetadata get(T key) {
        return key != null ? this.metadataByKey.get(key) : null;
    }

    private MetadataMap(KeyExtractor<T> keyExtractor) {
        this.keyExtractor = keyExtractor;
        this.metadataByKey = new ConcurrentHashMap();
    }
}
