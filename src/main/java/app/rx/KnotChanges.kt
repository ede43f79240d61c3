@file:JvmName("KnotChanges")

package app.rx

import de.halfbit.knot.Knot

/**
 * Passes [change] to the knot. For Java callers: the knot's change consumer declares a checked
 * exception, this call does not.
 */
fun <Change : Any> Knot<*, Change>.accept(change: Change) = this.change.accept(change)

/** The same for a Knot 3 knot (RxJava 3 consumer). */
fun <Change : Any> de.halfbit.knot3.Knot<*, Change>.accept(change: Change) = this.change.accept(change)
