package app.booking.state

import app.booking2.BookingConstraints
import app.booking2.Confirmation
import app.journey.step.toCircleSelectionFromStation
import app.poi.Location2
import app.poi.MapViewport
import app.ride3.BookingTime
import com.dormeria.lib.api.models.ApiArea
import com.dormeria.lib.api.models.ApiProduct

sealed class BookingState {

    /**
     * The step this state belongs to.
     */
    internal abstract val step: Step

    abstract val mapViewport: MapViewport

    sealed class Booking : BookingState(), ProductHolder {

        override val step: Step = Step.BOOKING

        /**
         * May be null, unlike in Offers, so readers in the booking step must handle its absence.
         */
        abstract val optionsData: OptionsData?

        abstract val bookingData: BookingData

        data class Loading(
            override val optionsData: OptionsData?,
            override val mapViewport: MapViewport,
            override val bookingData: BookingData,
            override val product: ApiProduct,
        ) : Booking()

        data class Cancelling(
            override val optionsData: OptionsData?,
            override val mapViewport: MapViewport,
            override val bookingData: BookingData,
            val rideData: RideData,
            val paymentSelection: PaymentMethodsState,
            override val product: ApiProduct,
        ) : Booking()

        /**
         * Inside Booking this name shadows the imported generic Confirmation. The states outside
         * Booking (Origin, Destination, Time, PrebookingTime) still use the imported one.
         */
        sealed class Confirmation(
            override val optionsData: OptionsData?,
            override val mapViewport: MapViewport,
            override val bookingData: BookingData
        ) : Booking() {

            abstract val rideData: RideData

            abstract val paymentSelection: PaymentMethodsState

            data class Loaded(
                override val optionsData: OptionsData?,
                override val mapViewport: MapViewport,
                override val bookingData: BookingData,
                override val rideData: RideData,
                override val paymentSelection: PaymentMethodsState,
                override val product: ApiProduct,
            ) : Confirmation(
                optionsData = optionsData,
                mapViewport = mapViewport,
                bookingData = bookingData
            )

            data class Confirming(
                override val optionsData: OptionsData?,
                override val mapViewport: MapViewport,
                override val bookingData: BookingData,
                override val rideData: RideData,
                override val paymentSelection: PaymentMethodsState,
                override val product: ApiProduct,
            ) : Confirmation(
                optionsData = optionsData,
                mapViewport = mapViewport,
                bookingData = bookingData
            )
        }
    }

    /**
     * States of the offers step of a ride identified by [rideId].
     */
    sealed class Offers : BookingState(), ProductHolder {

        override val step: Step = Step.OFFERS

        /**
         * Non-null here, while Booking allows optionsData to be null.
         */
        abstract val optionsData: OptionsData

        abstract val rideId: String

        data class OfferList(
            override val optionsData: OptionsData,
            override val mapViewport: MapViewport,
            override val rideId: String,
            val rideData: RideData,
            override val product: ApiProduct,
        ) : Offers()

        data class Loading(
            override val optionsData: OptionsData,
            override val mapViewport: MapViewport,
            override val rideId: String,
            override val product: ApiProduct,
        ) : Offers()

        data class Cancelling(
            override val optionsData: OptionsData,
            override val mapViewport: MapViewport,
            override val rideId: String,
            override val product: ApiProduct,
        ) : Offers()
    }

    data class Options(
        val bookingTime: BookingTime,
        val origin: Location2.Address2,
        val destination: Location2.Address2,
        val options: BookingOptions,
        val constraints: BookingConstraints,
        val originArea: ApiArea,
        val destinationArea: ApiArea,
        val locationZoom: Float,
        /**
         * Indicates whether a ride creation request is currently being run.
         */
        val creatingRide: Boolean,
        override val mapViewport: MapViewport,
        /**
         * Only set if the ride is part of a series.
         */
        val rideSeries: RideSeries?,
        override val product: ApiProduct,
    ) : BookingState(), ProductHolder {

        override val step: Step = Step.OPTIONS

    }

    data class Destination(
        val bookingTime: BookingTime,
        val origin: Location2.Address2,
        val destination: Confirmation<Location2>,
        val options: BookingOptions?,
        val zoom: Float,
        val originArea: ApiArea,
        val area: ApiArea,
        /**
         * Only set if the ride is part of a series.
         */
        val rideSeries: RideSeries?,
        override val product: ApiProduct,
    ) : BookingState(), ProductHolder {

        override val step: Step = Step.DESTINATION

        /**
         * Computed from the destination value and zoom on every read, not stored. It is excluded
         * from equals, hashCode and copy, and changing destination or zoom through copy moves the
         * viewport.
         */
        override val mapViewport: MapViewport.MapViewportBounds
            get() = destination.value.toCircleSelectionFromStation(zoom)
    }

    data class Origin(
        val bookingTime: BookingTime,
        val origin: Confirmation<Location2>,
        val destination: Confirmation<Location2>?,
        val options: BookingOptions?,
        val zoom: Float,
        val area: ApiArea,
        /**
         * Only set if the ride is part of a series.
         */
        val rideSeries: RideSeries?,
        override val product: ApiProduct,
    ) : BookingState(), ProductHolder {

        override val step: Step = Step.ORIGIN

        /**
         * Derived from the origin value and zoom on each access, as in Destination, so it never
         * goes stale after copy.
         */
        override val mapViewport: MapViewport.MapViewportBounds
            get() = origin.value.toCircleSelectionFromStation(zoom)
    }

    data class PrebookingTime(
        val bookingTime: Confirmation<BookingTime>,
        val origin: Confirmation<Location2>?,
        val destination: Confirmation<Location2>?,
        val options: BookingOptions?,
        override val mapViewport: MapViewport,
        val timePickerConfig: TimePickerConfig,
        /**
         * Only set if the ride is part of a series.
         */
        val rideSeries: RideSeries?,
        override val product: ApiProduct,
    ) : BookingState(), ProductHolder {

        override val step: Step = Step.PREBOOKING_TIME
    }

    /**
     * Unlike PrebookingTime, every selection here may be null, including bookingTime.
     */
    data class Time(
        val bookingTime: Confirmation<BookingTime>?,
        val origin: Confirmation<Location2>?,
        val destination: Confirmation<Location2>?,
        val options: BookingOptions?,
        override val mapViewport: MapViewport,
        /**
         * Only set if the ride is part of a series.
         */
        val rideSeries: RideSeries?,
        override val product: ApiProduct,
    ) : BookingState(), ProductHolder {

        override val step: Step = Step.TIME
    }

    /**
     * This is the only state that is not a ProductHolder. Until a product is picked,
     * selectedProduct is null, and products may hold several choices.
     */
    data class ProductSelection(
        val products: List<Product>,
        val selectedProduct: Product?,
        override val mapViewport: MapViewport,
    ) : BookingState() {

        override val step: Step = Step.PRODUCT_SELECTION
    }

    /**
     * Each state belongs to one step.
     */
    enum class Step {
        TIME,
        PREBOOKING_TIME,
        ORIGIN,
        DESTINATION,
        OPTIONS,
        OFFERS,
        BOOKING,
        PRODUCT_SELECTION
    }
}
