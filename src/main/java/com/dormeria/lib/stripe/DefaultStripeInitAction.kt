/*
 * Initializes Stripe's global PaymentConfiguration from bootstrap data, pairing the injected
 * publishable key with the provider's Stripe account id.
 */
package com.dormeria.lib.stripe

import android.content.Context
import com.dormeria.dagger.StripePublishableKey
import com.dormeria.plugins.bootstrap.BootstrapRepository
import com.stripe.android.PaymentConfiguration
import io.reactivex.Completable
import javax.inject.Inject

internal class DefaultStripeInitAction @Inject constructor(
    private val context: Context,
    @StripePublishableKey private val stripePublishableKey: String,
    private val bootstrapRepository: BootstrapRepository
) : StripeInitAction {
    override fun invoke(): Completable {
        // Nothing happens until this is subscribed to. If the bootstrap fetch fails,
        // initialization is skipped and the Completable errors.
        return bootstrapRepository.getBootstrap()
            .doOnSuccess { PaymentConfiguration.init(context, stripePublishableKey, it.provider.stripeAccountId) }
            .ignoreElement()
    }
}
