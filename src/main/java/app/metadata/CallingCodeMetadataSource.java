package app.metadata;

import ld.g_2;

public interface CallingCodeMetadataSource {

    /**
     * Looks up metadata by numeric calling code.
     */
    public g_2 getMetadataForCallingCode(int callingCode);
}
