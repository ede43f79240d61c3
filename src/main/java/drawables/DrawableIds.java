package drawables;

import resources.R;

/**
 * Drawable resource ids that the shared composables read by field name.
 */
public final class DrawableIds {
    /** The top app bar's navigation icon when the caller passes none: an arrow back. */
    public static int defaultNavigationIcon = R.drawable.ic_arrow_back_black_24;

    /** The icon of the top app bar's action slot: the overflow ("more") icon. */
    public static int ic_action = R.drawable.ic_more;

    private DrawableIds() {}
}
