package privorio;

import resources.R;

/**
 * Drawable resource ids of the search screen, read by field name.
 */
public final class SearchDrawables {
    /** Leading icon of the search field while a home or work address is set. */
    public static int homeWorkIcon = R.drawable.homeWorkIcon;

    private SearchDrawables() {}
}
