/*
 * Dagger module that wires the booking list's action, formatter and view model implementations for
 * one ride filter type. The filter type is fixed when the module is constructed, so each
 * subcomponent built with it serves one filter, and only the view model receives that filter. The
 * view model binding is scoped to BookingListScope, so one subcomponent always returns the same
 * instance. The other bindings are unscoped and are created again for each injection.
 */
package com.dormeria.ui.screens.bookings.list

import android.content.Context
import com.dormeria.api.models.ApiRideFilterType
import com.dormeria.domain.payment.actions.FormatMoneyAction
import com.dormeria.domain.payment.actions.FormatPaymentMethodAction
import com.dormeria.lib.product.GetAllProductsAction
import com.dormeria.plugins.ride.CurrentRideRepository
import com.dormeria.ui.formatters.address.AddressFormatter
import com.dormeria.ui.formatters.time.TimeFormatter
import com.dormeria.ui.screens.bookings.ReBookingValidator
import com.dormeria.ui.screens.bookings.list.actions.CreateBookingRequestAction
import com.dormeria.ui.screens.bookings.list.actions.DefaultCreateBookingRequestAction
import com.dormeria.ui.screens.bookings.list.actions.DefaultGetBookingsForPageAction
import com.dormeria.ui.screens.bookings.list.actions.GetBookingsForPageAction
import com.dormeria.utils.datetime.TimeProvider
import dagger.Module
import dagger.Provides

@Module
class BookingListModule(private val rideFilterType: ApiRideFilterType) {
    @Provides
    fun provideGetBookingsForPageAction(
        ixviLinProvider: IxviLinProvider,
        currentRideRepository: CurrentRideRepository,
        getAllProductsAction: GetAllProductsAction,
        bookingValidator: ReBookingValidator
    ): GetBookingsForPageAction {
        // The products action is passed second and the ride repository third, which differs from
        // the order of this method's parameters.
        return DefaultGetBookingsForPageAction(
            ixviLinProvider,
            getAllProductsAction,
            currentRideRepository,
            bookingValidator
        )
    }

    @Provides
    fun provideBookingListItemFormatter(
        context: Context,
        timeFormatter: TimeFormatter,
        addressFormatter: AddressFormatter,
        formatPaymentMethodAction: FormatPaymentMethodAction,
        formatMoneyAction: FormatMoneyAction
    ): BookingListItemFormatter {
        return DefaultBookingListItemFormatter(
            context,
            timeFormatter,
            addressFormatter,
            formatPaymentMethodAction,
            formatMoneyAction
        )
    }

    /**
     * Binds CreateBookingRequestAction, built on the same ReBookingValidator type that the page
     * action receives.
     */
    @Provides
    fun provideValidateTripAction(bookingValidator: ReBookingValidator): CreateBookingRequestAction {
        return DefaultCreateBookingRequestAction(bookingValidator)
    }

    /**
     * Scoped, so the view model's state survives repeated reads of bookingListViewModel on one
     * component.
     */
    @Provides
    @BookingListScope
    fun provideBookingListViewModel(
        bookingListItemFormatter: BookingListItemFormatter,
        actions: GetBookingsForPageAction,
        createBookingRequestAction: CreateBookingRequestAction,
        timeProvider: TimeProvider,
    ): BookingListViewModel {
        // rideFilterType comes from this module's constructor, not from the graph.
        return DefaultBookingListViewModel(
            actions,
            createBookingRequestAction,
            rideFilterType,
            bookingListItemFormatter,
            timeProvider
        )
    }
}
