/*
 * Holds two public static, non-final int identifiers, one from R.layout.
 */
package app.resources;

public final class ResourceId {
    public static int id = 2131492942;

    public static int resourceId = R.layout.resourceId;
}
