package app.dateformat

import app.ride.vehicleposition.VehiclePositionSource
import app.ticketing.TicketingVoucherService
import ride.RideProvider

/**
 * Holder of the ride observers that the ride, booking and ticket screens read; the application
 * sets the one instance at start.
 */
interface DateFormatter {
    val rideProvider: RideProvider
    val vehiclePositionSource: VehiclePositionSource
    val ticketingVoucherService: TicketingVoucherService

    companion object {
        private var instance: DateFormatter? = null

        @JvmStatic
        fun get(): DateFormatter = checkNotNull(instance) { "instance" }

        @JvmStatic
        fun set(dateFormatter: DateFormatter) {
            instance = dateFormatter
        }
    }
}
