/*
 * Dagger module that supplies the search scope with its product id, composite knot and error event
 * queue. The knot and the queue are scoped, so every injection within one search component gets
 * the same instance.
 */
package com.dormeria.feature.ride.creation.search

import com.dormeria.lib.event.EventQueue
import com.dormeria.lib.knot.enableLogging
import com.dormeria.textref.TextRef
import dagger.Module
import dagger.Provides
import dagger.Reusable
import de.halfbit.knot.CompositeKnot
import de.halfbit.knot.compositeKnot

@Module
class KnotModule(private val productId: String) {

    @Reusable
    @Provides
    fun provideProductId(): String = productId

    @SearchScope
    @Provides
    fun provideKnot(): CompositeKnot<Searching> =
        compositeKnot<Searching> {

            enableLogging("Search")

            // The initial state carries the product id passed to this module. Logging is tagged
            // Search.
            state {
                initial = Searching(productId = productId)
            }
        }

    @SearchScope
    @Provides
    fun provideErrorEvents(): EventQueue<TextRef> = EventQueue.create()
}
