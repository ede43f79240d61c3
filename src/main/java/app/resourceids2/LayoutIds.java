/*
 * Holds fixed layout resource ids as static int fields.
 */
package app.resourceids2;

public final class LayoutIds {

    public static int firstLayoutId = 2131492964;
    public static int secondLayoutId = 2131492986;

}
