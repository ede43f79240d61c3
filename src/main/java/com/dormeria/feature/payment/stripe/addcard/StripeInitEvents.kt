/*
 * Registers one event source that runs Stripe initialisation and emits Change.Ready once it
 * completes; an init error passes through the source instead.
 */
package com.dormeria.feature.payment.stripe.addcard

import com.dormeria.lib.stripe.StripeInitAction
import de.halfbit.knot.EventsBuilder

internal class StripeInitEvents(
    private val stripeInitAction: StripeInitAction
) : (EventsBuilder<Change>) -> Unit {

    override fun invoke(events: EventsBuilder<Change>) {

        events.source {
            stripeInitAction()
                .toSingleDefault<Change>(Change.Ready)
                .toObservable()
        }
    }
}
