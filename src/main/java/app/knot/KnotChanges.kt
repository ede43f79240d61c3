@file:JvmName("KnotChanges")

package app.knot

import de.halfbit.knot.Knot

/** Hands a change to a knot from Java, where Consumer.accept declares a checked Exception. */
fun <Change : Any> send(knot: Knot<*, Change>, change: Change) = knot.change.accept(change)
