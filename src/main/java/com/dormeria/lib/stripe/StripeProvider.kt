/*
 * Exposes the Stripe client as a Single, so callers wait until it exists.
 */
package com.dormeria.lib.stripe

import com.stripe.android.Stripe
import io.reactivex.Single

interface StripeProvider {
    val stripe: Single<Stripe>
}
