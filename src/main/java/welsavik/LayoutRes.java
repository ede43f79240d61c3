/*
 * Holds three layout resource ids as mutable static int literals.
 */
package welsavik;

public final class LayoutRes {
    public static int layoutRes1 = 2131492900;

    public static int layoutRes2 = 2131492936;

    public static int layoutRes3 = 2131492941;
}
