/*
 * Keeps one rating view model per RatingArgs, each built from a new rating component whose module
 * gets those args and the holder's disposables.
 */
package com.dormeria.ui.screens.ride.rating

import com.dormeria.dagger.component.AppComponent
import com.dormeria.ui.screens.ViewModelHolder
import javax.inject.Inject

class RatingViewModelHolder @Inject constructor() : ViewModelHolder() {

  private val viewModels = mutableMapOf<RatingArgs, RatingViewModel>()

  /**
   * Equal args return the cached instance.
   */
  fun getViewModel(args: RatingArgs) =
    viewModels.getOrPut(args) { getComponent(args).ratingViewModel }

  private fun getComponent(args: RatingArgs) =
    AppComponent.getInstance().createRatingComponentBuilder()
      .with(RatingModule(args, disposables))
      .build()
}
