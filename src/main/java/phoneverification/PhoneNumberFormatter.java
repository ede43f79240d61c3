/*
 * Turns a raw phone number plus a region code into a normalized string.
 */
package phoneverification;

public interface PhoneNumberFormatter {
    String formatNumber(String phoneNumber, String countryIso);
}
