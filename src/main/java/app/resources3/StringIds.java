/*
 * Collects string and plural resource ids as mutable static ints so other code can refer to them
 * through one class. The first nineteen fields carry ordinal names that say nothing about the
 * resource each holds, so callers must read the assignments here rather than rely on the field
 * names.
 */
package app.resources3;

public final class StringIds {
    /**
     * The ordinal in each name only follows declaration order; for example, stringIdSixth holds
     * token_processing_error and stringIdEighth holds token_processing_message.
     */
    public static int stringIdFirst = R.string.needs_add_method;
    public static int stringIdSecond = R.string.needs_new_agreement;
    public static int stringIdThird = R.string.needs_update_method;
    public static int stringIdFourth = R.string.needs_update_method_paypal;
    public static int stringIdFifth = R.string.remove_plan_option;
    public static int stringIdSixth = R.string.token_processing_error;
    public static int stringIdSeventh = R.string.successfully_added_payment;
    public static int stringIdEighth = R.string.token_processing_message;
    public static int stringIdNinth = R.string.action_complete;
    public static int stringIdTenth = R.string.detail_order;
    public static int stringIdEleventh = R.string.detail_header;
    public static int stringIdTwelfth = R.string.item_mobile_notvaulted;
    public static int stringIdThirteenth = R.string.footer_balance;
    public static int stringIdFourteenth = R.string.product_type_monthly;
    public static int stringIdFifteenth = R.string.what_youre_paying_for_description_period;
    public static int stringIdSixteenth = R.string.remove_plan_dialog_message;
    public static int stringIdSeventeenth = R.string.payment_method;
    public static int stringIdEighteenth = R.string.cancelled_plan_button;
    public static int stringIdNineteenth = R.string.add_paypal_button;

    /**
     * These ids point at plurals resources, which need a quantity when resolved, for example
     * through getQuantityString.
     */
    public static int week = R.plurals.week;
    public static int offerCount = R.plurals.offerCount;
    public static int changeCount = R.plurals.changeCount;
    public static int passengerCount = R.plurals.passengerCount;
    public static int invitationsLeftQuantity = R.plurals.invitationsLeftQuantity;
    public static int minutes = R.plurals.minutes;
    public static int dropoffEta = R.plurals.dropoffEta;
    public static int pickupEta = R.plurals.pickupEta;
    public static int durationMinutes = R.plurals.durationMinutes;
    public static int cancellationFees = R.plurals.cancellationFees;
    public static int ridesCount = R.plurals.ridesCount;
    /**
     * The last two fields are plain string resources again, even though they sit among the
     * plurals.
     */
    public static int rideCreationFailed = R.string.rideCreationFailed;
    public static int genericError = R.string.genericError;
}
