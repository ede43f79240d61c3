/*
 * A mutable static field holding one layout resource id from R.
 */
package app.di6;

public final class LayoutResourceIds {
    public static int layoutResId = R.layout.activity_login;
}
