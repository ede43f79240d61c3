/*
 * Holds a single resource id in a public static field.
 */
package app.inbox;

public final class SlideDemoLayouts {
    // Resource id
    public static int demoSlideLayout = 2131165522;
}
