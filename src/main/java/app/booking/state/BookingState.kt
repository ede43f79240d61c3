/*
 * Models each stage of a ride-booking flow as an immutable state value in one sealed hierarchy
 * rooted in BookingState. Every state reports the Step it belongs to and a MapViewport. The
 * Booking and Offers branches group several states under a single step, while each remaining class
 * maps to one step of its own. All states except ProductSelection also expose an ApiProduct
 * through ProductHolder. Each data class has a static copy in its companion that takes every field
 * plus an Int mask and forwards to the data class copy, so a caller changes a state by building a
 * new value, since all fields are vals.
 */
package app.booking.state

import app.booking2.BookingConstraints
import app.booking2.Confirmation
import app.journey.step.toCircleSelectionFromStation
import app.poi.Location2
import app.poi.MapViewport
import app.ride3.BookingTime
import com.dormeria.lib.api.models.ApiArea
import com.dormeria.lib.api.models.ApiProduct

/**
 * Each concrete state is a data class whose equality covers only its constructor parameters. step
 * and the derived viewports in Destination and Origin are body properties, so they take no part in
 * equals, hashCode, toString or copy.
 */
sealed class BookingState {

    /**
     * The step this state belongs to.
     */
    internal abstract val step: Step

    /**
     * Most states store the viewport as a constructor field. Destination and Origin instead
     * compute it on every read from their selected location and zoom, so for those two it cannot
     * be set through copy.
     */
    abstract val mapViewport: MapViewport

    /**
     * Groups the states of the BOOKING step. All of them share a product, a nullable optionsData
     * and a required bookingData, so code that needs only these can match on Booking instead of
     * each subtype.
     */
    sealed class Booking : BookingState(), ProductHolder {

        /**
         * The override keeps the internal visibility of the abstract step, and it holds the same
         * constant in every Booking subtype.
         */
        override val step: Step = Step.BOOKING

        /**
         * Nullable here, unlike in Offers where optionsData is required, so a Booking state can
         * exist without options data.
         */
        abstract val optionsData: OptionsData?

        abstract val bookingData: BookingData

        /**
         * Booking state before ride and payment data exist: it holds no RideData or
         * PaymentMethodsState, which Cancelling and both Confirmation states require.
         */
        data class Loading(
            override val optionsData: OptionsData?,
            override val mapViewport: MapViewport,
            override val bookingData: BookingData,
            override val product: ApiProduct,
        ) : Booking() {
            /**
             * With mask 9, bits 0 and 3 are set, so optionsData and product come from self while
             * mapViewport and bookingData come from the arguments. A clear bit with a null
             * argument for a non-null field fails at !! with a NullPointerException. optionsData
             * has no !!, so passing null with bit 0 clear gives a copy whose optionsData is null.
             */
            companion object {
                /**
                 * Static copy for the decompiled Java callers: a set bit i of mask keeps the i-th field
                 * of self, as in the Kotlin compiler's copy$default.
                 */
                @JvmStatic
                fun copy(
                    self: Loading,
                    optionsData: OptionsData?,
                    mapViewport: MapViewport?,
                    bookingData: BookingData?,
                    product: ApiProduct?,
                    mask: Int,
                    marker: Any?,
                ): Loading = self.copy(
                    optionsData = if (mask and 1 != 0) self.optionsData else optionsData,
                    mapViewport = if (mask and 2 != 0) self.mapViewport else mapViewport!!,
                    bookingData = if (mask and 4 != 0) self.bookingData else bookingData!!,
                    product = if (mask and 8 != 0) self.product else product!!,
                )
            }
        }

        /**
         * Carries the same data as a Confirmation state, rideData and paymentSelection included,
         * but sits directly under Booking, so a when branch on Confirmation does not match it.
         */
        data class Cancelling(
            override val optionsData: OptionsData?,
            override val mapViewport: MapViewport,
            override val bookingData: BookingData,
            val rideData: RideData,
            val paymentSelection: PaymentMethodsState,
            override val product: ApiProduct,
        ) : Booking() {
            /**
             * Six fields map to bits 0 to 5. Mask 63 keeps every field and returns a copy equal to
             * self, while mask 0 takes all six from the arguments and needs every one but
             * optionsData to be non-null.
             */
            companion object {
                /**
                 * Static copy for the decompiled Java callers: a set bit i of mask keeps the i-th field
                 * of self, as in the Kotlin compiler's copy$default.
                 */
                @JvmStatic
                fun copy(
                    self: Cancelling,
                    optionsData: OptionsData?,
                    mapViewport: MapViewport?,
                    bookingData: BookingData?,
                    rideData: RideData?,
                    paymentSelection: PaymentMethodsState?,
                    product: ApiProduct?,
                    mask: Int,
                    marker: Any?,
                ): Cancelling = self.copy(
                    optionsData = if (mask and 1 != 0) self.optionsData else optionsData,
                    mapViewport = if (mask and 2 != 0) self.mapViewport else mapViewport!!,
                    bookingData = if (mask and 4 != 0) self.bookingData else bookingData!!,
                    rideData = if (mask and 8 != 0) self.rideData else rideData!!,
                    paymentSelection = if (mask and 16 != 0) self.paymentSelection else paymentSelection!!,
                    product = if (mask and 32 != 0) self.product else product!!,
                )
            }
        }

        /**
         * Inside Booking this nested name hides the imported generic Confirmation, so within this
         * branch an unqualified Confirmation means this class, while the top-level states outside
         * Booking still see the imported one. The constructor parameters override Booking's
         * abstract properties, and each subclass passes its own values through so both levels
         * agree.
         */
        sealed class Confirmation(
            override val optionsData: OptionsData?,
            override val mapViewport: MapViewport,
            override val bookingData: BookingData
        ) : Booking() {

            /**
             * Required by both confirmation states, so moving into Confirmation needs ride data
             * that Booking.Loading does not carry.
             */
            abstract val rideData: RideData

            /**
             * Abstract so that Loaded and Confirming each hold it as a data class field that takes
             * part in their equality and copy.
             */
            abstract val paymentSelection: PaymentMethodsState

            /** The loaded confirmation (payment setup shown, not yet booking) under the name the booking view model reads. */
            typealias Loading = Loaded

            /**
             * The Loading alias declared above names this same class, so an is-check against
             * either name matches the same instances. Booking.Confirmation.Loading is therefore a
             * different type from Booking.Loading.
             */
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
            ) {
                /**
                 * Example: mask 24 sets bits 3 and 4, keeping rideData and paymentSelection from
                 * self. It replaces optionsData, mapViewport, bookingData and product with the
                 * arguments, and the last three of those must not be null.
                 */
                companion object {
                    /**
                     * Static copy for the decompiled Java callers: a set bit i of mask keeps the i-th field
                     * of self, as in the Kotlin compiler's copy$default.
                     */
                    @JvmStatic
                    fun copy(
                        self: Loaded,
                        optionsData: OptionsData?,
                        mapViewport: MapViewport?,
                        bookingData: BookingData?,
                        rideData: RideData?,
                        paymentSelection: PaymentMethodsState?,
                        product: ApiProduct?,
                        mask: Int,
                        marker: Any?,
                    ): Loaded = self.copy(
                        optionsData = if (mask and 1 != 0) self.optionsData else optionsData,
                        mapViewport = if (mask and 2 != 0) self.mapViewport else mapViewport!!,
                        bookingData = if (mask and 4 != 0) self.bookingData else bookingData!!,
                        rideData = if (mask and 8 != 0) self.rideData else rideData!!,
                        paymentSelection = if (mask and 16 != 0) self.paymentSelection else paymentSelection!!,
                        product = if (mask and 32 != 0) self.product else product!!,
                    )
                }
            }

            /**
             * Holds exactly the same fields as Loaded, and the two differ only in type. Moving
             * between them means constructing the other class, since copy cannot change the type.
             */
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
            ) {
                /**
                 * Uses the same bit layout as Loaded.copy, so a given mask selects the same fields
                 * in both; for instance, mask 32 keeps only product.
                 */
                companion object {
                    /**
                     * Static copy for the decompiled Java callers: a set bit i of mask keeps the i-th field
                     * of self, as in the Kotlin compiler's copy$default.
                     */
                    @JvmStatic
                    fun copy(
                        self: Confirming,
                        optionsData: OptionsData?,
                        mapViewport: MapViewport?,
                        bookingData: BookingData?,
                        rideData: RideData?,
                        paymentSelection: PaymentMethodsState?,
                        product: ApiProduct?,
                        mask: Int,
                        marker: Any?,
                    ): Confirming = self.copy(
                        optionsData = if (mask and 1 != 0) self.optionsData else optionsData,
                        mapViewport = if (mask and 2 != 0) self.mapViewport else mapViewport!!,
                        bookingData = if (mask and 4 != 0) self.bookingData else bookingData!!,
                        rideData = if (mask and 8 != 0) self.rideData else rideData!!,
                        paymentSelection = if (mask and 16 != 0) self.paymentSelection else paymentSelection!!,
                        product = if (mask and 32 != 0) self.product else product!!,
                    )
                }
            }
        }
    }

    /**
     * States of the offers step of a ride identified by [rideId].
     */
    sealed class Offers : BookingState(), ProductHolder {

        /**
         * Every Offers subtype reports OFFERS, whether it is the list, loading or cancelling
         * state.
         */
        override val step: Step = Step.OFFERS

        /**
         * Non-null throughout Offers, so every Offers copy below guards it with !! when its bit is
         * clear.
         */
        abstract val optionsData: OptionsData

        /**
         * Stored as a plain String; nothing here checks it for emptiness or format.
         */
        abstract val rideId: String

        /**
         * The only offers state that holds RideData; Loading and Cancelling carry just the ride
         * id.
         */
        data class OfferList(
            override val optionsData: OptionsData,
            override val mapViewport: MapViewport,
            override val rideId: String,
            val rideData: RideData,
            override val product: ApiProduct,
        ) : Offers() {
            /**
             * Five fields map to bits 0 to 4. Mask 27 sets bits 0, 1, 3 and 4, keeping everything
             * but rideId, so a non-null rideId argument must be passed.
             */
            companion object {
                /**
                 * Static copy for the decompiled Java callers: a set bit i of mask keeps the i-th field
                 * of self, as in the Kotlin compiler's copy$default.
                 */
                @JvmStatic
                fun copy(
                    self: OfferList,
                    optionsData: OptionsData?,
                    mapViewport: MapViewport?,
                    rideId: String?,
                    rideData: RideData?,
                    product: ApiProduct?,
                    mask: Int,
                    marker: Any?,
                ): OfferList = self.copy(
                    optionsData = if (mask and 1 != 0) self.optionsData else optionsData!!,
                    mapViewport = if (mask and 2 != 0) self.mapViewport else mapViewport!!,
                    rideId = if (mask and 4 != 0) self.rideId else rideId!!,
                    rideData = if (mask and 8 != 0) self.rideData else rideData!!,
                    product = if (mask and 16 != 0) self.product else product!!,
                )
            }
        }

        /**
         * Same fields as Offers.Cancelling; only the type tells them apart.
         */
        data class Loading(
            override val optionsData: OptionsData,
            override val mapViewport: MapViewport,
            override val rideId: String,
            override val product: ApiProduct,
        ) : Offers() {
            /**
             * Mask 15 keeps all four fields, and mask 11 (bits 0, 1 and 3) replaces only rideId.
             */
            companion object {
                /**
                 * Static copy for the decompiled Java callers: a set bit i of mask keeps the i-th field
                 * of self, as in the Kotlin compiler's copy$default.
                 */
                @JvmStatic
                fun copy(
                    self: Loading,
                    optionsData: OptionsData?,
                    mapViewport: MapViewport?,
                    rideId: String?,
                    product: ApiProduct?,
                    mask: Int,
                    marker: Any?,
                ): Loading = self.copy(
                    optionsData = if (mask and 1 != 0) self.optionsData else optionsData!!,
                    mapViewport = if (mask and 2 != 0) self.mapViewport else mapViewport!!,
                    rideId = if (mask and 4 != 0) self.rideId else rideId!!,
                    product = if (mask and 8 != 0) self.product else product!!,
                )
            }
        }

        /**
         * Unlike Booking.Cancelling, it holds no ride or payment data, only the ride id.
         */
        data class Cancelling(
            override val optionsData: OptionsData,
            override val mapViewport: MapViewport,
            override val rideId: String,
            override val product: ApiProduct,
        ) : Offers() {
            /**
             * The bit layout matches Offers.Loading field for field, so a mask built for one fits
             * the other.
             */
            companion object {
                /**
                 * Static copy for the decompiled Java callers: a set bit i of mask keeps the i-th field
                 * of self, as in the Kotlin compiler's copy$default.
                 */
                @JvmStatic
                fun copy(
                    self: Cancelling,
                    optionsData: OptionsData?,
                    mapViewport: MapViewport?,
                    rideId: String?,
                    product: ApiProduct?,
                    mask: Int,
                    marker: Any?,
                ): Cancelling = self.copy(
                    optionsData = if (mask and 1 != 0) self.optionsData else optionsData!!,
                    mapViewport = if (mask and 2 != 0) self.mapViewport else mapViewport!!,
                    rideId = if (mask and 4 != 0) self.rideId else rideId!!,
                    product = if (mask and 8 != 0) self.product else product!!,
                )
            }
        }
    }

    /**
     * Here origin and destination are plain Address2 values and bookingTime is a bare BookingTime,
     * not the Confirmation wrappers used by the earlier location and time states. Both areas, the
     * constraints and the options are all required.
     */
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

        /**
         * Twelve fields use bits 0 to 11, up to 2048 for product. locationZoom and creatingRide
         * are primitives and rideSeries is nullable, so these pass through without !!. For
         * example, mask 384 (128 plus 256) keeps zoom and the creatingRide flag from self and
         * replaces the other ten fields.
         */
        companion object {
            /**
             * Static copy for the decompiled Java callers: a set bit i of mask keeps the i-th field
             * of self, as in the Kotlin compiler's copy$default.
             */
            @JvmStatic
            fun copy(
                self: Options,
                bookingTime: BookingTime?,
                origin: Location2.Address2?,
                destination: Location2.Address2?,
                options: BookingOptions?,
                constraints: BookingConstraints?,
                originArea: ApiArea?,
                destinationArea: ApiArea?,
                locationZoom: Float,
                creatingRide: Boolean,
                mapViewport: MapViewport?,
                rideSeries: RideSeries?,
                product: ApiProduct?,
                mask: Int,
                marker: Any?,
            ): Options = self.copy(
                bookingTime = if (mask and 1 != 0) self.bookingTime else bookingTime!!,
                origin = if (mask and 2 != 0) self.origin else origin!!,
                destination = if (mask and 4 != 0) self.destination else destination!!,
                options = if (mask and 8 != 0) self.options else options!!,
                constraints = if (mask and 16 != 0) self.constraints else constraints!!,
                originArea = if (mask and 32 != 0) self.originArea else originArea!!,
                destinationArea = if (mask and 64 != 0) self.destinationArea else destinationArea!!,
                locationZoom = if (mask and 128 != 0) self.locationZoom else locationZoom,
                creatingRide = if (mask and 256 != 0) self.creatingRide else creatingRide,
                mapViewport = if (mask and 512 != 0) self.mapViewport else mapViewport!!,
                rideSeries = if (mask and 1024 != 0) self.rideSeries else rideSeries,
                product = if (mask and 2048 != 0) self.product else product!!,
            )
        }

    }

    /**
     * Only destination is still wrapped in Confirmation here, meaning the imported generic type
     * because this class is outside Booking. origin is already a plain Address2, and options may
     * still be null.
     */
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

        /**
         * Fixed at DESTINATION for every instance, whatever the state of the wrapped destination.
         */
        override val step: Step = Step.DESTINATION

        /**
         * Nine fields use bits 0 to 8. options and rideSeries are nullable and zoom is a Float, so
         * they are taken as passed. Mask 256 alone replaces all fields but product, so
         * bookingTime, origin, destination and both areas must then be non-null.
         */
        companion object {
            /**
             * Static copy for the decompiled Java callers: a set bit i of mask keeps the i-th field
             * of self, as in the Kotlin compiler's copy$default.
             */
            @JvmStatic
            fun copy(
                self: Destination,
                bookingTime: BookingTime?,
                origin: Location2.Address2?,
                destination: Confirmation<Location2>?,
                options: BookingOptions?,
                zoom: Float,
                originArea: ApiArea?,
                area: ApiArea?,
                rideSeries: RideSeries?,
                product: ApiProduct?,
                mask: Int,
                marker: Any?,
            ): Destination = self.copy(
                bookingTime = if (mask and 1 != 0) self.bookingTime else bookingTime!!,
                origin = if (mask and 2 != 0) self.origin else origin!!,
                destination = if (mask and 4 != 0) self.destination else destination!!,
                options = if (mask and 8 != 0) self.options else options,
                zoom = if (mask and 16 != 0) self.zoom else zoom,
                originArea = if (mask and 32 != 0) self.originArea else originArea!!,
                area = if (mask and 64 != 0) self.area else area!!,
                rideSeries = if (mask and 128 != 0) self.rideSeries else rideSeries,
                product = if (mask and 256 != 0) self.product else product!!,
            )
        }

        /**
         * Computed from destination.value and zoom on each read, with no backing field. It narrows
         * the type to MapViewportBounds, and it changes only when destination or zoom does.
         */
        override val mapViewport: MapViewport.MapViewportBounds
            get() = destination.value.toCircleSelectionFromStation(zoom)
    }

    /**
     * Here origin is wrapped in Confirmation, destination may be absent and only one area is held,
     * unlike Destination, which also keeps originArea.
     */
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
         * Eight fields use bits 0 to 7. destination, options and rideSeries accept null and zoom
         * is a primitive, so only bookingTime, origin, area and product go through !!. Mask 2
         * keeps just origin.
         */
        companion object {
            /**
             * Static copy for the decompiled Java callers: a set bit i of mask keeps the i-th field
             * of self, as in the Kotlin compiler's copy$default.
             */
            @JvmStatic
            fun copy(
                self: Origin,
                bookingTime: BookingTime?,
                origin: Confirmation<Location2>?,
                destination: Confirmation<Location2>?,
                options: BookingOptions?,
                zoom: Float,
                area: ApiArea?,
                rideSeries: RideSeries?,
                product: ApiProduct?,
                mask: Int,
                marker: Any?,
            ): Origin = self.copy(
                bookingTime = if (mask and 1 != 0) self.bookingTime else bookingTime!!,
                origin = if (mask and 2 != 0) self.origin else origin!!,
                destination = if (mask and 4 != 0) self.destination else destination,
                options = if (mask and 8 != 0) self.options else options,
                zoom = if (mask and 16 != 0) self.zoom else zoom,
                area = if (mask and 32 != 0) self.area else area!!,
                rideSeries = if (mask and 64 != 0) self.rideSeries else rideSeries,
                product = if (mask and 128 != 0) self.product else product!!,
            )
        }

        /**
         * Derived the same way as in Destination but from origin.value, so the map follows the
         * origin selection and zoom.
         */
        override val mapViewport: MapViewport.MapViewportBounds
            get() = origin.value.toCircleSelectionFromStation(zoom)
    }

    /**
     * Differs from Time by requiring both a bookingTime Confirmation and a TimePickerConfig.
     * origin and destination can still be null.
     */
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

        /**
         * Eight fields use bits 0 to 7. Mask 32 keeps only timePickerConfig, and then bookingTime,
         * mapViewport and product must be non-null arguments.
         */
        companion object {
            /**
             * Static copy for the decompiled Java callers: a set bit i of mask keeps the i-th field
             * of self, as in the Kotlin compiler's copy$default.
             */
            @JvmStatic
            fun copy(
                self: PrebookingTime,
                bookingTime: Confirmation<BookingTime>?,
                origin: Confirmation<Location2>?,
                destination: Confirmation<Location2>?,
                options: BookingOptions?,
                mapViewport: MapViewport?,
                timePickerConfig: TimePickerConfig?,
                rideSeries: RideSeries?,
                product: ApiProduct?,
                mask: Int,
                marker: Any?,
            ): PrebookingTime = self.copy(
                bookingTime = if (mask and 1 != 0) self.bookingTime else bookingTime!!,
                origin = if (mask and 2 != 0) self.origin else origin,
                destination = if (mask and 4 != 0) self.destination else destination,
                options = if (mask and 8 != 0) self.options else options,
                mapViewport = if (mask and 16 != 0) self.mapViewport else mapViewport!!,
                timePickerConfig = if (mask and 32 != 0) self.timePickerConfig else timePickerConfig!!,
                rideSeries = if (mask and 64 != 0) self.rideSeries else rideSeries,
                product = if (mask and 128 != 0) self.product else product!!,
            )
        }
    }

    /**
     * In this state bookingTime, origin, destination, options and rideSeries may all be null,
     * leaving only mapViewport and product required.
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

        /**
         * Seven fields use bits 0 to 6, so mask 127 returns a copy equal to self. With mask 0,
         * only mapViewport and product are checked for null.
         */
        companion object {
            /**
             * Static copy for the decompiled Java callers: a set bit i of mask keeps the i-th field
             * of self, as in the Kotlin compiler's copy$default.
             */
            @JvmStatic
            fun copy(
                self: Time,
                bookingTime: Confirmation<BookingTime>?,
                origin: Confirmation<Location2>?,
                destination: Confirmation<Location2>?,
                options: BookingOptions?,
                mapViewport: MapViewport?,
                rideSeries: RideSeries?,
                product: ApiProduct?,
                mask: Int,
                marker: Any?,
            ): Time = self.copy(
                bookingTime = if (mask and 1 != 0) self.bookingTime else bookingTime,
                origin = if (mask and 2 != 0) self.origin else origin,
                destination = if (mask and 4 != 0) self.destination else destination,
                options = if (mask and 8 != 0) self.options else options,
                mapViewport = if (mask and 16 != 0) self.mapViewport else mapViewport!!,
                rideSeries = if (mask and 32 != 0) self.rideSeries else rideSeries,
                product = if (mask and 64 != 0) self.product else product!!,
            )
        }
    }

    /**
     * The only state outside ProductHolder: it holds a list of Product choices and an optional
     * selection rather than one ApiProduct. Both an empty list and a null selection can be
     * represented.
     */
    data class ProductSelection(
        val products: List<Product>,
        val selectedProduct: Product?,
        override val mapViewport: MapViewport,
    ) : BookingState() {

        override val step: Step = Step.PRODUCT_SELECTION

        /**
         * Three fields use bits 0 to 2, and selectedProduct is nullable and passes as given. Mask
         * 5 keeps products and mapViewport and sets the selection from the argument, possibly to
         * null.
         */
        companion object {
            /**
             * Static copy for the decompiled Java callers: a set bit i of mask keeps the i-th field
             * of self, as in the Kotlin compiler's copy$default.
             */
            @JvmStatic
            fun copy(
                self: ProductSelection,
                products: List<Product>?,
                selectedProduct: Product?,
                mapViewport: MapViewport?,
                mask: Int,
                marker: Any?,
            ): ProductSelection = self.copy(
                products = if (mask and 1 != 0) self.products else products!!,
                selectedProduct = if (mask and 2 != 0) self.selectedProduct else selectedProduct,
                mapViewport = if (mask and 4 != 0) self.mapViewport else mapViewport!!,
            )
        }
    }

    /**
     * Each state belongs to one step.
     */
    enum class Step {
        /**
         * Declaration order fixes each constant's ordinal and compareTo result, so reordering
         * these entries changes both for every step.
         */
        TIME,
        PREBOOKING_TIME,
        ORIGIN,
        DESTINATION,
        OPTIONS,
        OFFERS,
        /**
         * Shared by all four Booking subtypes. OFFERS likewise covers all three Offers subtypes,
         * while every other constant belongs to a single class.
         */
        BOOKING,
        PRODUCT_SELECTION
    }
}
