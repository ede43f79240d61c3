/*
 * Re-exposes R.id values as public static int fields for other code to read. viewId1 to viewId9
 * hold ids named for the code digits, code confirmation, the interactive layout, the phone number,
 * the loading countdown and the retry views; the other fields keep their R.id names.
 */
package pincode;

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

    public static int title_view = R.id.title_view;
    public static int subtitle_view = R.id.subtitle_view;
    public static int detail_view = R.id.detail_view;
    public static int input_tv = R.id.input_tv;
    public static int input_til = R.id.input_til;
    public static int progress_view = R.id.progress_view;
    public static int price_view = R.id.price_view;
    public static int action_view = R.id.action_view;
    public static int footer_view = R.id.footer_view;
}
