/*
 * Five style literals in public, non-final static ints, plus factoryArgument, which copies a value
 * from R.string rather than from a style table.
 */
package app.resources2;

import com.dormeria.R;

public final class StyleIds {
    public static int styleIdA = 2131886177;
    public static int styleIdB = 2131886182;
    public static int styleIdC = 2131886379;
    public static int styleIdD = 2131886932;
    public static int styleIdE = 2131887428;

    public static int factoryArgument = R.string.factoryArgument;
}
