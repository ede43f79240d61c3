/*
 * Declares a lookup of phone metadata by its numeric calling code.
 */
package app.metadata;

import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata;

public interface CallingCodeMetadataSource {

    public PhoneMetadata getMetadataForCallingCode(int callingCode);
}
