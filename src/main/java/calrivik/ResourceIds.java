/*
 * Holds one mutable static resource id, resId.
 */
package calrivik;

public final class ResourceIds {

    public static int resId = 2131165526;
}
