package pincode;

/**
 * The ids are read from R when the class initializes. The fields are public and not final, so any
 * code can reassign them.
 */
public final class LoginIds {
    public static int viewId1 = R.id.code_digits_view;
    public static int viewId2 = R.id.confirming_code_layout;
    public static int viewId3 = R.id.confirming_code_label;
    public static int viewId4 = R.id.interactive_layout;
    public static int viewId5 = R.id.phone_number_and_hint;
    public static int viewId6 = R.id.loading_countdown;
    public static int viewId7 = R.id.phone_number_label;
    public static int viewId8 = R.id.phone_number_view;
    public static int viewId9 = R.id.retry_button;
}
