/*
 * Contract between the cancel screen and its logic: streams the fragment renders, and commands for
 * the cancel click, reason choice and the retry dialog's Yes.
 */
package com.dormeria.ui.screens.ride.cancel

import com.dormeria.textref.TextRef
import io.reactivex.Observable
import se.gustavkarlsson.koptional.Optional

interface CancelRideViewModel {

    val progressVisible: Observable<Boolean>

    val cancelButtonText: Observable<TextRef>

    val cancelButtonEnabled: Observable<Boolean>

    val infoMessageText: Observable<Optional<TextRef>>

    val cancellationReasons: Observable<Optional<List<TextRef>>>

    val error: Observable<TextRef>

    val retryDialogText: Observable<Optional<TextRef>>

    val completed: Observable<Unit>

    fun cancelRide()

    fun cancellationReasonSelected(position: Int)

    fun refreshData()
}
