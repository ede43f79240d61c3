@file:JvmName("KnotChanges")

package app.rx

import de.halfbit.knot.Knot

/**
 * Passes [change] to the knot. For Java callers: the knot's change consumer declares a checked
 * exception, this call does not.
 */
fun <Change : Any> Knot<*, Change>.accept(change: Change) = this.change.accept(change)
