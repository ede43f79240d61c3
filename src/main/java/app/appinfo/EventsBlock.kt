/*
 * Feeds the referrals knot one LoadInitialData action when the event source is subscribed, which
 * starts the first load.
 */
package app.appinfo

import de.halfbit.knot.EventsBuilder
import io.reactivex.Observable

internal object EventsBlock {
    fun configureEvents(events: EventsBuilder<ReferralsAction>) {
        events.source(InitialChangeSupplier)
    }

    private object InitialChangeSupplier : () -> Observable<ReferralsAction> {
        override fun invoke(): Observable<ReferralsAction> =
            Observable.just(ReferralsAction.LoadInitialData)
    }
}
