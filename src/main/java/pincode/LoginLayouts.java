/*
 * Re-exposes the pin_code_input layout resource id as loginLayout for other code.
 */
package pincode;

public final class LoginLayouts {
    public static int loginLayout = R.layout.pin_code_input;
}
