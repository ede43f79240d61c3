package app.metadata;

import ld.g_2;

public final class GeoMetadataSource implements MetadataSource {
    private final FileNameMapper fileNames;
    private final MetadataLoader<MetadataIndex> loader;

    @Override
    public g_2 getMetadataForCallingCode(int callingCode) {
        // Codes passing md.a_2.a are rejected before any file is loaded.
        if (md.a_2.a(callingCode)) {
            throw new IllegalArgumentException(Integer.valueOf(callingCode) + " calling code belongs to a geo entity");
        }
        // Returns null when the loaded file has no entry for this code.
        return loader.get(fileNames.getFileName(callingCode)).findByCallingCode(callingCode);
    }

    @Override
    public g_2 getMetadataForRegion(String regionCode) {
        // Only codes passing md.a_2.b are accepted, the same test MetadataIndex uses to put
        // entries in its region map.
        if (!md.a_2.b(regionCode)) {
            throw new IllegalArgumentException(regionCode + " region code is a non-geo entity");
        }
        return loader.get(fileNames.getFileName(regionCode)).findByRegion(regionCode);
    }

    public GeoMetadataSource(FileNameMapper fileNames, MetadataLoader<MetadataIndex> loader) {
        this.fileNames = fileNames;
        this.loader = loader;
    }

    public GeoMetadataSource(FileNameMapper fileNames, ld.b_2 source, od.b_2 parser) {
        // Each instance gets its own MetadataIndex, so loaded files are not shared between
        // instances.
        this(fileNames, new FileMetadataLoader<>(source, parser, new MetadataIndex()));
    }
}
