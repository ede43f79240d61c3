package app.appinfo

import mx.j_2
import nx.o_2

internal object EventsBlock {
    /**
     * Supplies LoadInitialData as the initial change, which starts the load from Initial.
     */
    fun configureEvents(events: j_2<ReferralsAction>) {
        events.b(InitialChangeSupplier)
    }

    private object InitialChangeSupplier : () -> o_2<ReferralsAction> {
        override fun invoke(): o_2<ReferralsAction> =
            o_2.T(ReferralsAction.LoadInitialData)
    }
}
