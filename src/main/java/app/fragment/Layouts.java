/*
 * Keeps a single layout resource id in a public static field that any code can read or reassign.
 */
package app.fragment;

public final class Layouts {
    public static int layoutId = 2131165636;
}
