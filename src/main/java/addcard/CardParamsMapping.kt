@file:JvmName("CardParamsMapping")

package addcard

import com.stripe.android.model.CardParams
import com.stripe.android.model.ConfirmSetupIntentParams

/** Kotlin form of PaymentMethodMapperKt.toPaymentMethod: the card confirmed on the setup intent. */
fun CardParams.toPaymentMethod(clientSecret: String): ConfirmSetupIntentParams =
    PaymentMethodMapperKt.toPaymentMethod(this, clientSecret)
