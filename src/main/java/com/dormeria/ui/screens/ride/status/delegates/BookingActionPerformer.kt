/*
 * Routes each BookingAction to the matching BookingDelegate call and merges the resulting changes
 * into one BookingChange stream.
 */
package com.dormeria.ui.screens.ride.status.delegates

import io.reactivex.Observable

internal class BookingActionPerformer(private val delegate: BookingDelegate) :
    (Observable<BookingAction>) -> Observable<BookingChange> {
    override fun invoke(perform: Observable<BookingAction>): Observable<BookingChange> = perform
        .switchMapSingle {
            when (it) {
                is BookingAction.CreateBooking -> delegate.createBooking(it)
                is BookingAction.CancelBooking -> delegate.cancelBooking(it)
            }
        }
}
