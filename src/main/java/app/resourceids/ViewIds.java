/*
 * View ID values marked @IdRes, for passing to lookups such as findViewById. The fields are static
 * but not final, so each read fetches the current value.
 */
package app.resourceids;

import androidx.annotation.IdRes;

public final class ViewIds {
    @IdRes
    public static int confirmButton = 2131296354;

    @IdRes
    public static int cancelButton = 2131296357;

    @IdRes
    public static int progressBar = 2131296421;

    @IdRes
    public static int titleView = 2131296534;

    @IdRes
    public static int messageView = 2131296602;

    @IdRes
    public static int iconView = 2131296603;

    @IdRes
    public static int actionButton = 2131297325;
}
