/*
 * Tells Dagger how to build the Stripe objects: a StripeProvider from context, publishable key and
 * bootstrap repository, and an RxStripe built on whichever StripeProvider the graph supplies.
 */
package com.dormeria.lib.stripe

import android.content.Context
import com.dormeria.dagger.StripePublishableKey
import com.dormeria.plugins.bootstrap.BootstrapRepository
import dagger.Module
import dagger.Provides

@Module
class StripeModule {
    @Provides
    internal fun provideStripeProvider(
        context: Context,
        bootstrapRepo: BootstrapRepository,
        @StripePublishableKey stripePublishableKey: String
    ): StripeProvider {
        return DefaultStripeProvider(context, stripePublishableKey, bootstrapRepo)
    }

    @Provides
    internal fun providesRxStripe(
        stripeProvider: StripeProvider
    ): RxStripe {
        return DefaultRxStripe(stripeProvider)
    }
}
