package app.prime

/** The ride screen's composite knot under the name the payment delegate primes it. */
typealias Knot<State> = de.halfbit.knot.CompositeKnot<State>
