package app.metadata;

import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata;

/**
 * Keeps two maps in one sink: entries whose region key passes com.google.i18n.phonenumbers.internal.GeoEntityUtility.isGeoEntity go to the region map, all
 * others to the calling-code map.
 */
final class MetadataIndex implements MetadataSink {

    private final MetadataMap<Integer> byCallingCode = MetadataMap.forCallingCodes();
    private final MetadataMap<String> byRegion = MetadataMap.forRegions();

    @Override
    public void add(PhoneMetadata value) {
        if (com.google.i18n.phonenumbers.internal.GeoEntityUtility.isGeoEntity((String) this.byRegion.getKeyExtractor().extractKey(value))) {
            this.byRegion.add(value);
        } else {
            this.byCallingCode.add(value);
        }
    }

    PhoneMetadata findByCallingCode(int callingCode) {
        return this.byCallingCode.get(callingCode);
    }

    PhoneMetadata findByRegion(String regionCode) {
        return this.byRegion.get(regionCode);
    }
}
