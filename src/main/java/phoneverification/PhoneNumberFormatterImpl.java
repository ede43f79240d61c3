/*
 * Normalizes a phone number to E.164 form with libphonenumber, parsing it against the given region
 * code.
 */
package phoneverification;

import com.google.i18n.phonenumbers.Phonenumber;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.NumberParseException;

public final class PhoneNumberFormatterImpl implements PhoneNumberFormatter {
    @Override
    public String formatNumber(String phoneNumber, String countryIso) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            Phonenumber.PhoneNumber number = phoneUtil.parse(phoneNumber, countryIso);
            // A number can parse and still be invalid for its region. Such numbers return null, as
            // unparseable input does, rather than throwing.
            if (!phoneUtil.isValidNumber(number)) {
                return null;
            }
            return phoneUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.E164);
        } catch (NumberParseException exception) {
            return null;
        }
    }
}
