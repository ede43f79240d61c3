/*
 * Serves metadata by calling code and by region from one MetadataIndex filled by the loader. Each
 * lookup first validates the key, then maps it to a file name and has the loader make sure that
 * file is parsed into the index. Finally it queries the index's calling-code map or region map.
 * Calling codes and region codes that fail the geo-entity checks get an IllegalArgumentException
 * instead of a lookup.
 */
package app.metadata;

import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata;

public final class GeoMetadataSource implements MetadataSource {
    private final FileNameMapper fileNames;
    private final MetadataLoader<MetadataIndex> loader;

    @Override
    public PhoneMetadata getMetadataForCallingCode(int callingCode) {
        // Codes passing com.google.i18n.phonenumbers.internal.GeoEntityUtility.isGeoEntity are rejected before any file is loaded.
        if (com.google.i18n.phonenumbers.internal.GeoEntityUtility.isGeoEntity(callingCode)) {
            throw new IllegalArgumentException(Integer.valueOf(callingCode) + " calling code belongs to a geo entity");
        }
        // Returns null when no loaded file has put an entry under this code, because
        // MetadataMap.get yields null for a missing key.
        return loader.get(fileNames.getFileName(callingCode)).findByCallingCode(callingCode);
    }

    @Override
    public PhoneMetadata getMetadataForRegion(String regionCode) {
        // Only codes passing com.google.i18n.phonenumbers.internal.GeoEntityUtility.isGeoEntity are accepted, the same test MetadataIndex uses to put
        // entries in its region map.
        if (!com.google.i18n.phonenumbers.internal.GeoEntityUtility.isGeoEntity(regionCode)) {
            throw new IllegalArgumentException(regionCode + " region code is a non-geo entity");
        }
        return loader.get(fileNames.getFileName(regionCode)).findByRegion(regionCode);
    }

    public GeoMetadataSource(FileNameMapper fileNames, MetadataLoader<MetadataIndex> loader) {
        this.fileNames = fileNames;
        this.loader = loader;
    }

    public GeoMetadataSource(FileNameMapper fileNames, com.google.i18n.phonenumbers.MetadataLoader source, com.google.i18n.phonenumbers.metadata.init.MetadataParser parser) {
        // A fresh MetadataIndex is created here, so this source's entries are not shared with any
        // other source built this way.
        this(fileNames, new FileMetadataLoader<>(source, parser, new MetadataIndex()));
    }
}
