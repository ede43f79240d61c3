package app.metadata;

import ld.g_2;

/**
 * Keeps two maps in one sink: entries whose region key passes md.a_2.b go to the region map, all
 * others to the calling-code map.
 */
final class MetadataIndex implements MetadataSink {

    private final MetadataMap<Integer> byCallingCode = MetadataMap.forCallingCodes();
    private final MetadataMap<String> byRegion = MetadataMap.forRegions();

    @Override
    public void add(g_2 value) {
        if (md.a_2.b((String) this.byRegion.getKeyExtractor().extractKey(value))) {
            this.byRegion.add(value);
        } else {
            this.byCallingCode.add(value);
        }
    }

    g_2 findByCallingCode(int callingCode) {
        return this.byCallingCode.get(callingCode);
    }

    g_2 findByRegion(String regionCode) {
        return this.byRegion.get(regionCode);
    }
}
