/*
 * Dagger subcomponent in RatingScope, built from a RatingModule, that exposes the RatingViewModel
 * for the rating screen.
 */
package com.dormeria.ui.screens.ride.rating

import dagger.Subcomponent

@RatingScope
@Subcomponent(modules = [RatingModule::class])
interface RatingComponent {
    val ratingViewModel: RatingViewModel

    @Subcomponent.Builder
    interface Builder {
        fun with(module: RatingModule): Builder
        fun build(): RatingComponent
    }
}
