/*
 * Public int arrays and int fields, none final. c and i have no initializer, so they start at
 * zero, and d and j are one.
 */
package app.payment3;

public final class StyleableIds {
    public static int[] a = {2130903368};
    public static int[] b = {2130904133, 2130904134, 2130904135};
    public static int c;
    public static int d = 1;
    public static int e = 2;
    public static int[] f = {16844100, 2130903217, 2130903220, 2130903221};
    public static int[] g = {2130903117, 2130903216};
    public static int[] h = {2130903414, 2130903415};
    public static int i;
    public static int j = 1;
}
