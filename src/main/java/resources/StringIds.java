package resources;

/**
 * String resource ids that the places module reads by field name.
 */
public final class StringIds {
    public static int googleMapsKey = R.string.google_maps_key;

    private StringIds() {}
}
