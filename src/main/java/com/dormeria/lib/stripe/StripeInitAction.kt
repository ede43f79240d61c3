package com.dormeria.lib.stripe

import dagger.Binds
import dagger.Module
import io.reactivex.Completable

/**
 * Initializes Stripe's PaymentConfiguration with the publishable key and the provider's Stripe account id.
 */
interface StripeInitAction {
    operator fun invoke(): Completable

    /**
     * Binds DefaultStripeInitAction as the StripeInitAction implementation for any component that
     * includes this module.
     */
    @Module
    abstract class Binder {
        @Binds
        internal abstract fun bindAction(action: DefaultStripeInitAction): StripeInitAction
    }
}
