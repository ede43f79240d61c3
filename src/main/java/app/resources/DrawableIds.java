package app.resources;

import com.dormeria.R;

/**
 * Drawable ids read by field name.
 */
public final class DrawableIds {
    /** The small icon of the notifications the app posts itself: the app icon. */
    public static int notificationIcon = R.drawable.app_icon;

    private DrawableIds() {}
}
