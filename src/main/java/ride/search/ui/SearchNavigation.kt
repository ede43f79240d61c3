package ride.search.ui

import app.navigator.FragmentHost

/**
 * Leaves the search screen for the flow step that opened it (the booking flow), which then reads
 * the fragment result the search set.
 */
internal fun FragmentHost.navigateToFlowStep() = navigateUp()
