package app.elriro;

import app.userprofile.UserProfile;

import com.stripe.android.model.t_2;

import pz.StringsKt;

/**
 * Helpers that build the Stripe model for a SEPA debit and a user's display name.
 *
 * @noinspection unused
 */
public final class PaymentMethodUtilsKt {
  /**
   * Builds the Stripe model for a SEPA debit from the IBAN and the billing details.
   */
  public static final com.stripe.android.model.c_2 createPaymentMethod(String iban, String name, String email, String clientSecret) {
    return buildPaymentMethod(iban, name, email, clientSecret);
  }

  /**
   * First and last name joined by a space and trimmed; missing parts count as empty.
   *
   * @noinspection unused
   */
  public static final String toDisplayName(UserProfile userProfile) {
    return formatName(userProfile);
  }

  /**
   * Missing names count as empty, then the space is trimmed: first "Ann" with last null gives
   * "Ann", and both null give an empty string.
   */
  private static String formatName(UserProfile userProfile) {
    String firstName = userProfile.getFirstName();
    if (firstName == null) {
      firstName = "";
    }
    String lastName = userProfile.getLastName();
    if (lastName == null) {
      lastName = "";
    }
    return StringsKt.trim(firstName + " " + lastName).toString();
  }

  /**
   * The IBAN goes into the SEPA debit part and the name and e-mail into the billing details. The
   * client secret is handed to the model so the confirmation targets it.
   */
  private static com.stripe.android.model.c_2 buildPaymentMethod(String iban, String name, String email, String clientSecret) {
    t_2.k_2 sepaDebit = new t_2.k_2(iban);
    com.stripe.android.model.s_2.c_2 billingDetails =
      new com.stripe.android.model.s_2.c_2.a_2().d(name).c(email).a();
    t_2 params = t_2.e_2.i(
      t_2.K,
      sepaDebit,
      billingDetails,
      null,
      4,
      null);
    return com.stripe.android.model.c_2.a_2.c(com.stripe.android.model.c_2.y, params, clientSecret, null, null, 12, null);
  }
}
