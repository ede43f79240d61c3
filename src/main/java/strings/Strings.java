package strings;

import resources.R;

/**
 * String resource ids that the search screen reads by field name.
 */
public final class Strings {
    /** Hint of the search field while the home address is set. */
    public static int setAddressScreen_destinationEditHomeAddress = R.string.setAddressScreen_destinationEditHomeAddress;

    /** Hint of the search field while the work address is set. */
    public static int setAddressScreen_destinationEditWorkAddress = R.string.setAddressScreen_destinationEditWorkAddress;

    /** Hint of the search field in every other case. */
    public static int searchRide_addressSearchHint = R.string.searchRide_addressSearchHint;

    /** Title of the ride status cancel dialog. */
    public static int cancelDialogTitle = R.string.cancelDialogTitle;

    private Strings() {}
}
