package pincode;

import lx.Factory;
import lx.Preconditions;

public final class PhoneNumberFactory implements Factory<String> {
    /**
     * Supplies the phone number held by the request, unchanged.
     */
    public static String create(PhoneAuthRequest phoneAuthRequest) {
        return Preconditions.e(phoneAuthRequest.getPhoneNumber());
    }
}
