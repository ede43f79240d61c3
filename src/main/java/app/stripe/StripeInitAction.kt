package app.stripe

import app.util.result.Result

/**
 * Sets up Stripe's PaymentConfiguration with the publishable key and the provider's Stripe
 * account id from the bootstrap; fails when the bootstrap cannot be loaded.
 */
interface StripeInitAction {
    suspend operator fun invoke(): Result<Unit, CreateCardFailure>
}
