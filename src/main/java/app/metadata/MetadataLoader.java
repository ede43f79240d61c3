/*
 * Declares loading a named metadata file and returning the sink that holds its entries.
 */
package app.metadata;

public interface MetadataLoader<T extends MetadataSink> {

    public T get(String fileName);
}
