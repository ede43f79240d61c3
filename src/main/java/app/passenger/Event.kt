package app.passenger

import app.passengers.ConstraintChange
import text2.TextRef

/**
 * What the passenger options of an existing ride tell the screen once.
 */
internal sealed class Event {
    /** Open the passenger selection for [constraintChange]. */
    data class ShowFab(val constraintChange: ConstraintChange) : Event()

    data object GoBack : Event()

    data class ShowSnackbarMessage(val textRef: TextRef) : Event()

    data class ShowDialog(val textRef: TextRef) : Event()

    /** The passengers were updated and the screen closes. */
    data object UpdatePassengersResponse : Event()
}
