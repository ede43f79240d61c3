package labels;

import resources.R;

/**
 * Button label string ids that the ride status screen reads by field name.
 */
public final class Labels {
    /** The positive button of the ride status cancel dialog. */
    public static int cancelDialogPositive = R.string.cancelDialogPositive;

    /** The negative button of the ride status cancel dialog (it also opens the ticket shop). */
    public static int cancelDialogNegative = R.string.cancelDialogNegative;

    private Labels() {}
}
