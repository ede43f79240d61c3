package app.appinfo

import mx.t_2

/**
 * Gives the knot Initial as its starting state.
 */
object InitialStateBlock {
    fun configureState(state: t_2<ReferralsLoadState>) {
        state.c(ReferralsLoadState.Initial)
    }
}
