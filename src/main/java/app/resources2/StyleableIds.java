/*
 * One fixed literal, plus subtitleStyle, which is copied from R.attr when the class is
 * initialized.
 */
package app.resources2;

import com.dormeria.R;

public final class StyleableIds {
    public static int styleableIdA = 2131951629;

    public static int subtitleStyle = R.attr.subtitleStyle;
}
