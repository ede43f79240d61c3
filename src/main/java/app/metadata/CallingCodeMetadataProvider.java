/*
 * Holds a file-name mapper and a loader whose sink is a map keyed by calling code. The
 * three-argument constructor builds that loader from a raw metadata source and parser, while the
 * two-argument one takes any prebuilt loader.
 */
package app.metadata;

public final class CallingCodeMetadataProvider implements MetadataProvider {
    private final FileNameMapper fileNames;
    private final MetadataLoader<MetadataMap<Integer>> loader;

    public CallingCodeMetadataProvider(FileNameMapper fileNames, MetadataLoader<MetadataMap<Integer>> loader) {
        this.fileNames = fileNames;
        this.loader = loader;
    }

    /**
     * Builds a file loader backed by its own calling-code map, keyed by PhoneMetadata.getCountryCode().
     */
    public CallingCodeMetadataProvider(FileNameMapper fileNames, com.google.i18n.phonenumbers.MetadataLoader source, com.google.i18n.phonenumbers.metadata.init.MetadataParser parser) {
        this(fileNames, new FileMetadataLoader<>(source, parser, MetadataMap.forCallingCodes()));
    }
}
