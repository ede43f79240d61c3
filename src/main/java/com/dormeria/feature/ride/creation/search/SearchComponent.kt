/*
 * Dagger component for the search scope. It builds the search view model from the knot, delegate,
 * action and repository modules, and takes bindings from outside this scope through BaseComponent
 * and PlacesComponent.
 */
package com.dormeria.feature.ride.creation.search

import com.dormeria.BaseComponent
import com.dormeria.feature.ride.creation.search.actions.GetStationsActionModule
import com.dormeria.feature.ride.creation.search.actions.ResolvePlaceActionModule
import com.dormeria.feature.ride.creation.search.actions.SearchPlacesActionModule
import com.dormeria.feature.ride.creation.search.delegates.FavoritesDelegateModule
import com.dormeria.feature.ride.creation.search.delegates.SearchDelegateModule
import com.dormeria.feature.ride.creation.search.delegates.SelectDelegateModule
import com.dormeria.feature.ride.creation.search.delegates.StationsDelegateModule
import com.dormeria.lib.places.dagger.PlacesComponent
import dagger.Component

/**
 * SearchScope ties the scoped bindings, such as the knot and error queue from KnotModule, to one
 * component instance, so each new component yields fresh ones. KnotModule needs a constructor
 * argument, so an instance of it must be supplied when the component is built.
 */
@SearchScope
@Component(
    dependencies = arrayOf(
        BaseComponent::class,
        PlacesComponent::class
    ),
    modules = arrayOf(
        KnotModule::class,
        SearchViewModelModule::class,
        FavoritesRepositoryModule::class,
        SearchDelegateModule::class,
        ResolvePlaceActionModule::class,
        SearchPlacesActionModule::class,
        GetStationsActionModule::class,
        SelectDelegateModule::class,
        FavoritesDelegateModule::class,
        StationsDelegateModule::class
    )
)
interface SearchComponent {
    /**
     * The view model is the component's single exposed object. Every listed module is reached only
     * through the graph needed to create it.
     */
    fun searchSearchViewModel(): SearchViewModel
}
