package app.ride.state

import app.ride2.RideState2
import de.halfbit.knot.CompositeKnot
import de.halfbit.knot.Effect
import de.halfbit.knot.PrimeBuilder

// The Knot DSL forms the ride state features write: `knot.prime<Change, Action> { ... }` and
// `next(state)` inside a reducer.

/** Registers a prime (changes, actions, events of one feature) on the ride knot. */
fun <Change : Any, Action : Any> CompositeKnot<RideState2>.prime(block: PrimeBuilder<RideState2, Change, Action>.() -> Unit) =
    registerPrime(block)

/** The reducer's answer: the next ride state, with no action. */
fun <Action : Any> next(state: RideState2): Effect<RideState2, Action> = Effect.WithAction(state, null)
