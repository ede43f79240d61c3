/*
 * Two mutable static fields holding string resource ids from R.
 */
package app.di6;

public final class StringResourceIds {
    public static int titleResId = R.string.home_skipped_title_body;
    public static int messageResId = R.string.permissions_requirement_explanation_location;
}
