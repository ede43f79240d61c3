package app.metadata;

public final class CallingCodeMetadataProvider implements MetadataProvider {
    private final FileNameMapper fileNames;
    private final MetadataLoader<MetadataMap<Integer>> loader;

    public CallingCodeMetadataProvider(FileNameMapper fileNames, MetadataLoader<MetadataMap<Integer>> loader) {
        this.fileNames = fileNames;
        this.loader = loader;
    }

    /**
     * Builds a file loader backed by its own calling-code map, keyed by g_2.a().
     */
    public CallingCodeMetadataProvider(FileNameMapper fileNames, ld.b_2 source, od.b_2 parser) {
        this(fileNames, new FileMetadataLoader<>(source, parser, MetadataMap.forCallingCodes()));
    }
}
