/*
 * Holds a styleable attribute array, an index and a flag as mutable static ints.
 */
package app.session;

public final class StyleableIds {

    public static int defaultFlag = 1;
    public static int styleableIndex = 0;
    public static int[] styleableAttrs = new int[]{2130904118, 2130904119};
    public StyleableIds() {
    }
}
