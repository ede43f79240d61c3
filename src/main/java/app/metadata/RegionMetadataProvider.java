/*
 * Looks up metadata by region code. The mapper picks the file for the region, the loader parses
 * that file into its region map on first use, and the map is then queried with the same region
 * code.
 */
package app.metadata;

import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata;

public final class RegionMetadataProvider implements RegionMetadataSource {
    private final FileNameMapper fileNames;
    private final MetadataLoader<MetadataMap<String>> loader;

    public RegionMetadataProvider(FileNameMapper fileNames, MetadataLoader<MetadataMap<String>> loader) {
        this.fileNames = fileNames;
        this.loader = loader;
    }

    public RegionMetadataProvider(FileNameMapper fileNames, com.google.i18n.phonenumbers.MetadataLoader source, com.google.i18n.phonenumbers.metadata.init.MetadataParser parser) {
        // Builds a file loader backed by its own region map, keyed by PhoneMetadata.getId().
        this(fileNames, new FileMetadataLoader<>(source, parser, MetadataMap.forRegions()));
    }

    @Override
    public PhoneMetadata getMetadataForRegion(String regionCode) {
        // Yields null when the loaded files hold no entry for the region; no geo-entity check is
        // made before the lookup.
        return loader.get(fileNames.getFileName(regionCode)).get(regionCode);
    }
}
