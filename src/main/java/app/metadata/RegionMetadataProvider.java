package app.metadata;

import ld.g_2;

public final class RegionMetadataProvider implements RegionMetadataSource {
    private final FileNameMapper fileNames;
    private final MetadataLoader<MetadataMap<String>> loader;

    public RegionMetadataProvider(FileNameMapper fileNames, MetadataLoader<MetadataMap<String>> loader) {
        this.fileNames = fileNames;
        this.loader = loader;
    }

    public RegionMetadataProvider(FileNameMapper fileNames, ld.b_2 source, od.b_2 parser) {
        // Builds a file loader backed by its own region map, keyed by g_2.d().
        this(fileNames, new FileMetadataLoader<>(source, parser, MetadataMap.forRegions()));
    }

    @Override
    public g_2 getMetadataForRegion(String regionCode) {
        // Unlike GeoMetadataSource there is no region check; a region missing from the loaded file
        // gives null.
        return loader.get(fileNames.getFileName(regionCode)).get(regionCode);
    }
}
