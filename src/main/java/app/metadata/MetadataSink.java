/*
 * Declares the single operation a loader uses to store each parsed metadata entry.
 */
package app.metadata;

import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata;

interface MetadataSink {
    public void add(PhoneMetadata value);
}
