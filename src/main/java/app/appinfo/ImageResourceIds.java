/*
 * Holds one static, non-final int field with a fixed literal value.
 */
package app.appinfo;

public final class ImageResourceIds {
    public static int icon = 2131165518;
}
