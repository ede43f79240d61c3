package app.elriro;

import app.userprofile.UserProfile;

import com.stripe.android.model.PaymentMethodCreateParams;

import kotlin.text.StringsKt;

/**
 * Helpers that build the Stripe model for a SEPA debit and a user's display name.
 *
 * @noinspection unused
 */
public final class PaymentMethodUtilsKt {
  /**
   * Builds the Stripe model for a SEPA debit from the IBAN and the billing details.
   */
  public static final com.stripe.android.model.ConfirmSetupIntentParams createPaymentMethod(String iban, String name, String email, String clientSecret) {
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
  private static com.stripe.android.model.ConfirmSetupIntentParams buildPaymentMethod(String iban, String name, String email, String clientSecret) {
    PaymentMethodCreateParams.SepaDebit sepaDebit = new PaymentMethodCreateParams.SepaDebit(iban);
    com.stripe.android.model.PaymentMethod.BillingDetails billingDetails =
      new com.stripe.android.model.PaymentMethod.BillingDetails.Builder().setName(name).setEmail(email).build();
    PaymentMethodCreateParams params = PaymentMethodCreateParams.Companion.create(
      sepaDebit,
      billingDetails,
      null);
    return com.stripe.android.model.ConfirmSetupIntentParams.Companion.create(params, clientSecret);
  }
}
