/*
 * Sets Initial as the referrals knot's starting state.
 */
package app.appinfo

import de.halfbit.knot.StateBuilder

object InitialStateBlock {
    fun configureState(state: StateBuilder<ReferralsLoadState>) {
        state.initial = ReferralsLoadState.Initial
    }
}
