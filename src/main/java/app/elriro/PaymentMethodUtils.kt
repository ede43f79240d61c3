/*
 * Kotlin call forms that pass straight through to the display-name and setup-intent helpers of
 * PaymentMethodUtilsKt.
 */
package app.elriro

import app.userprofile.UserProfile
import com.stripe.android.model.ConfirmSetupIntentParams

/*
 * Kotlin forms of PaymentMethodUtilsKt, as DefaultElriRoActions calls them.
 */
internal fun UserProfile.toDisplayName(): String = PaymentMethodUtilsKt.toDisplayName(this)

/**
 * All four arguments keep their order when passed on.
 */
internal fun createPaymentMethod(iban: String, name: String, email: String, clientSecret: String): ConfirmSetupIntentParams =
    PaymentMethodUtilsKt.createPaymentMethod(iban, name, email, clientSecret)
