/*
 * Exposes one fixed station as display streams. A Knot holds the station as its state, and each
 * public Observable maps that state to one field and drops repeats with distinctUntilChanged.
 */
package com.dormeria.ui.screens.ride.station.details

import com.dormeria.api.models.ApiStation
import com.dormeria.ui.formatters.address.AddressFormatter
import de.halfbit.knot.Knot
import de.halfbit.knot.knot
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import se.gustavkarlsson.koptional.Optional
import se.gustavkarlsson.koptional.optionalOf

class StationDetailsViewModel(
    addressFormatter: AddressFormatter,
    private val station: ApiStation,
    disposables: CompositeDisposable
) {
    /**
     * No intents are declared and reduce returns the state unchanged, so the state stays the
     * initial station. Adding the knot to disposables lets clearing them dispose it.
     */
    private val knot: Knot<ApiStation, Unit> = knot<ApiStation, Unit, Unit> {
        state {
            initial = station
        }
        changes {
            reduce { only }
        }
    }.also { disposables.add(it) }

    val locationName: Observable<Optional<String>> = knot
        .state
        .map { optionalOf(it.locationName) }
        .distinctUntilChanged()

    val address: Observable<String> = knot.state
        .map(addressFormatter::format)
        .distinctUntilChanged()

    val description: Observable<Optional<String>> = knot
        .state
        .map { optionalOf(it.description) }
        .distinctUntilChanged()

    /**
     * A missing avatar, versions or medium size gives an empty string.
     */
    val imageUrl: Observable<String> = knot
        .state
        .map { it.avatar?.versions?.medium?.url.orEmpty() }
        .distinctUntilChanged()
}
