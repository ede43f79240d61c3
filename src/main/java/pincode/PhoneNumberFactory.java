/*
 * Static provider that takes the phone number out of PhoneAuthRequest and throws
 * NullPointerException if it is null.
 */
package pincode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PhoneNumberFactory implements Factory<String> {
    public static String create(PhoneAuthRequest phoneAuthRequest) {
        return Preconditions.checkNotNullFromProvides(phoneAuthRequest.getPhoneNumber());
    }
}
