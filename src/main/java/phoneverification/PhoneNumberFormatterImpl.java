package phoneverification;

import phonenumbers.ParsedPhoneNumber;
import phonenumbers.PhoneNumberHelper;
import phonenumbers.PhoneNumberParseException;

public final class PhoneNumberFormatterImpl implements PhoneNumberFormatter {
    @Override
    public String formatNumber(String phoneNumber, String countryIso) {
        PhoneNumberHelper phoneUtil = PhoneNumberHelper.getInstance();
        try {
            // countryIso is the region used for numbers typed without an international prefix.
            ParsedPhoneNumber number = phoneUtil.parse(phoneNumber, countryIso);
            // A number can parse and still be invalid; both cases give null.
            if (!phoneUtil.isValid(number)) {
                return null;
            }
            return phoneUtil.format(number, PhoneNumberHelper.NumberFormat.E164);
        } catch (PhoneNumberParseException exception) {
            return null;
        }
    }
}
