package app.metadata;

import ld.g_2;

/**
 * Target that the loader fills with every entry parsed from a file.
 */
interface MetadataSink {
    public void add(g_2 value);
}
