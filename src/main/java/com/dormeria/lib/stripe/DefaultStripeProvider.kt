/*
 * Supplies a Stripe client bound to the Stripe account id of the bootstrap's provider.
 */
package com.dormeria.lib.stripe

import android.content.Context
import com.dormeria.plugins.bootstrap.BootstrapRepository
import com.stripe.android.Stripe
import io.reactivex.Single

internal class DefaultStripeProvider(
    context: Context,
    stripePublishableKey: String,
    bootstrapRepo: BootstrapRepository
) : StripeProvider {
    /**
     * cache() runs the fetch and construction once, on first subscription. Later subscribers
     * replay that same client or error.
     */
    override val stripe: Single<Stripe> =
        bootstrapRepo.getBootstrap()
            .map { Stripe(context, stripePublishableKey, it.provider.stripeAccountId) }
            .cache()
}
