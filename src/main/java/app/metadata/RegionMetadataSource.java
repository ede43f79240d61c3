package app.metadata;

import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata;

public interface RegionMetadataSource {

    /**
     * Looks up metadata by region code.
     */
    public PhoneMetadata getMetadataForRegion(String regionCode);
}
