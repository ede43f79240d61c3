/*
 * Layout ids in public, non-final static ints: three lettered fixed literals, and three named
 * fields copied from R.layout when the class is initialized.
 */
package app.resources2;

import com.dormeria.R;

public final class LayoutIds {
    public static int layoutIdA = 2131492896;
    public static int layoutIdB = 2131492897;
    public static int layoutIdC = 2131492994;

    public static int bottomSheet = R.layout.bottomSheet;
    public static int bottomSheetOption = R.layout.bottomSheetOption;
    public static int progressButton = R.layout.progressButton;
}
