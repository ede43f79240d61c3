/*
 * Layout resource IDs, marked @LayoutRes so lint flags them if used as another resource type.
 */
package app.resourceids;

import androidx.annotation.LayoutRes;

public final class LayoutIds {
    @LayoutRes
    public static int placeSearchLayout = 2131492931;

    @LayoutRes
    public static int stationSearchLayout = 2131492938;
}
