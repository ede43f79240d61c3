/*
 * Holds the fixed list of Places status codes that PlacesRepository treats as transient and
 * rewraps as PlacesException.
 */
package app.places;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PlacesErrorCodes {
    private static final List<Integer> transientErrorCodes = CollectionsKt.listOf(new Integer[]{9010, 9011, 9012});

    public static final List<Integer> getTransientErrorCodes() {
        return transientErrorCodes;
    }
}
