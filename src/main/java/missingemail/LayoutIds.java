/*
 * Holds the screen's layout identifier as a public, non-final static int.
 */
package missingemail;

public final class LayoutIds {

    public static int layoutId = 2131492946;
}
