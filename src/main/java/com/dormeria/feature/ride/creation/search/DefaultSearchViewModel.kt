/*
 * Search view model that takes its behaviour from three delegates through interface delegation,
 * and exposes streams derived from one shared composite knot. Its init adds the knot to the
 * disposables, lets every registered prime attach to the knot, and composes it. Only after that
 * does it derive the query, result and error streams.
 */
package com.dormeria.feature.ride.creation.search

import com.dormeria.feature.ride.creation.search.delegates.FavoritesDelegate
import com.dormeria.feature.ride.creation.search.delegates.SearchDelegate
import com.dormeria.feature.ride.creation.search.delegates.SelectDelegate
import com.dormeria.lib.event.Consumable
import com.dormeria.lib.event.EventQueue
import com.dormeria.lib.knot.PrimeRegistrar
import com.dormeria.textref.TextRef
import com.dormeria.utils.extensions.mapNotNull
import de.halfbit.knot.CompositeKnot
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

@SearchScope
class DefaultSearchViewModel @Inject constructor(
    knot: CompositeKnot<Searching>,
    primeRegistrars: Set<@JvmSuppressWildcards PrimeRegistrar<Searching>>,
    errorMessages: EventQueue<TextRef>,
    searchDelegate: SearchDelegate,
    selectDelegate: SelectDelegate,
    favoritesDelegate: FavoritesDelegate
) : SearchViewModel(),
    SearchDelegate by searchDelegate,
    SelectDelegate by selectDelegate,
    FavoritesDelegate by favoritesDelegate {
    override val queryText: Single<String>
    override val searchResults: Observable<List<SearchResult>>
    override val actionShowError: Observable<Consumable<TextRef>>

    init {
        disposables += knot

        // Every prime registers before compose is called, so each prime's contribution is in place
        // when the knot is composed.
        primeRegistrars.forEach { it.registerPrime(knot) }

        knot.compose()

        // Takes the first state with a non-null query and then completes, so later query changes
        // are not delivered. It errors if the state stream ends without such a state.
        queryText = knot.state.mapNotNull { it.query }
            .firstOrError()
        searchResults = knot.state
            .map {
                // Default becomes a single choose-on-map entry, Empty becomes no entries, and
                // Running passes its own results through. distinctUntilChanged stops an equal list
                // from being emitted twice in a row.
                when (it) {
                    is Searching.Running -> it.results
                    Searching.Default -> listOf(SearchResult.ChooseOnMap)
                    Searching.Empty -> emptyList()
                }
            }
            .distinctUntilChanged()

        actionShowError = errorMessages.events
    }
}
