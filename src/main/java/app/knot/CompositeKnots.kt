package app.knot

/** The ride screen's composite knot: features register their primes on it. */
typealias Knot<State> = de.halfbit.knot.CompositeKnot<State>
