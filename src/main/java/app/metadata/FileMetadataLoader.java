/*
 * Loads phone metadata files lazily into one shared sink. get checks whether the file name was
 * already recorded; if not, loadFile has the source open the file, the parser turn it into
 * entries, and the sink receive each entry. The same sink object is returned for every name, so
 * lookups see entries from all files loaded so far, not just the named one. The loaded map serves
 * only as a set of file names, each mapped to itself.
 */
package app.metadata;

import java.io.InputStream;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata;

final class FileMetadataLoader<T extends MetadataSink> implements MetadataLoader<T> {
    private final com.google.i18n.phonenumbers.MetadataLoader source;
    private final com.google.i18n.phonenumbers.metadata.init.MetadataParser parser;
    private final Map<String, String> loaded;
    private final T sink;

    private synchronized void loadFile(String fileName) {
        if (this.loaded.containsKey(fileName)) {
            return;
        }
        Collection<PhoneMetadata> collect = this.parseFile(fileName);
        T t = this.sink;
        for (PhoneMetadata phoneMetadata : collect) {
            t.add(phoneMetadata);
        }
        // The name is recorded only after every entry is added. If parseFile throws, the name
        // stays absent and a later get tries the file again.
        this.loaded.put(fileName, fileName);
    }

    private Collection<PhoneMetadata> parseFile(String fileName) {
        try {
            InputStream file = this.source.loadMetadata(fileName);
            return this.parser.parse(file);
        } catch (IllegalArgumentException | IllegalStateException e) {
            // Only these two exception types are wrapped with the file name; any other exception
            // from the source or parser propagates unchanged.
            throw new IllegalStateException("Failed to read file " + fileName, e);
        }
    }

    @Override
    public T get(String str) {
        // This check runs without the lock so files already loaded skip synchronization; loadFile
        // repeats it under the lock so two first calls parse a file once.
        if (!this.loaded.containsKey(str)) {
            this.loadFile(str);
        }
        return this.sink;
    }

    FileMetadataLoader(com.google.i18n.phonenumbers.MetadataLoader source, com.google.i18n.phonenumbers.metadata.init.MetadataParser metadataParser, T metadataSink) {
        this.source = source;
        this.parser = metadataParser;
        this.sink = metadataSink;
        this.loaded = new ConcurrentHashMap();
    }
}
