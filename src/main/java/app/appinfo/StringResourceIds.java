/*
 * Holds two fixed integer fields and two layout ids copied from the generated R class when this
 * class is initialized.
 */
package app.appinfo;

import com.dormeria.R;

public final class StringResourceIds {
    public static int text1 = 2131492953;
    public static int text2 = 2131492954;

    public static int addressSearchLayout = R.layout.addressSearchLayout;
    public static int progressLayout = R.layout.progressLayout;
}
