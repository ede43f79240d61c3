package strings;

import resources.R;

/**
 * String resource ids that the shared composables read by field name.
 */
public final class StringIds {
    /** Content description of the top app bar's default navigation icon ("navigate up"). */
    public static int defaultNavigationIconDescription = R.string.abc_action_bar_up_description;

    private StringIds() {}
}
