package app.metadata;

import ld.g_2;

public interface RegionMetadataSource {

    /**
     * Looks up metadata by region code.
     */
    public g_2 getMetadataForRegion(String regionCode);
}
