package app.booking.state

import app.booking2.Confirmation
import app.poi.MapViewport
import app.ride3.BookingTime
import com.dormeria.lib.api.models.ApiProduct
import geometry.GeoPoint
import up.MapSession

sealed class RideState2 {
    /** Names the booking delegates use for the two states. */
    typealias Ready = ReadyState
    typealias NotReady = StartingState
    /** The starting state under the name the product delegate gives it (no product chosen yet). */
    typealias Pending = StartingState

    abstract val mapMovement: DragState
    abstract val userLocationData: LocationState
    abstract val mapViewport: MapViewport

    /**
     * Zoom is read live from the current map session, so it is not part of the data-class fields,
     * equality or copies.
     */
    val zoom: Float
        get() = MapSession.current.zoom

    data class StartingState(
        override val mapViewport: MapViewport,
        override val mapMovement: DragState,
        override val userLocationData: LocationState,
        val origin: Confirmation<GeoPoint>?,
        val destination: Confirmation<GeoPoint>?,
        val bookingTime: Confirmation<BookingTime>?,
        val rideId: String?,
        val solutionId: String?,
    ) : RideState2()

    data class ReadyState(
        override val mapMovement: DragState,
        override val userLocationData: LocationState,
        val step: BookingState,
        val pointsOfInterestData: PointsOfInterestData,
    ) : RideState2() {
        /**
         * The viewport always follows the current step rather than being stored separately.
         */
        override val mapViewport: MapViewport
            get() = step.mapViewport

        companion object {
            /**
             * Static copy for the decompiled Java callers: a set bit i of mask keeps the i-th field
             * of self, as in the Kotlin compiler's copy$default.
             */
            @JvmStatic
            fun copy(
                self: ReadyState,
                mapMovement: DragState?,
                userLocationData: LocationState?,
                step: BookingState?,
                pointsOfInterestData: PointsOfInterestData?,
                mask: Int,
                marker: Any?,
            ): ReadyState = self.copy(
                mapMovement = if (mask and 1 != 0) self.mapMovement else mapMovement!!,
                userLocationData = if (mask and 2 != 0) self.userLocationData else userLocationData!!,
                step = if (mask and 4 != 0) self.step else step!!,
                pointsOfInterestData = if (mask and 8 != 0) self.pointsOfInterestData else pointsOfInterestData!!,
            )
        }

        /**
         * Only steps implementing ProductHolder have a product; reading it on any other step
         * throws IllegalStateException.
         */
        val product: ApiProduct
            get() = (step as? ProductHolder)?.product
                ?: throw IllegalStateException("Cannot access product on this step $step.")
    }
}
