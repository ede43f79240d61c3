package payment3

/**
 * Why a cancelled ride was cancelled: the ride's "cancellation_reason" as the ride status reads it.
 * A reason this app does not know is UNKNOWN.
 */
enum class CancellationType {
    PASSENGER_CANCELLED,
    PASSENGER_CANCELLED_BOOKED_RIDE,
    PASSENGER_CANCELLED_OFFERED_RIDE,
    PASSENGER_CANCELLED_SEARCHING_RIDE,
    PASSENGER_CANCELLED_AFTER_PICKUP,
    PASSENGER_CANCELLED_WAITING_FOR_DRIVER,
    PASSENGER_DID_NOT_ACCEPT_IN_TIME,
    DRIVER_CANCELLED,
    DRIVER_REJECTED,
    DRIVER_DID_NOT_ACCEPT_IN_TIME,
    RIDE_REQUEST_OUTDATED,
    NO_VEHICLE_AVAILABLE,
    NO_TASK_LIST_FOUND,
    NO_STATIONS_FOUND,
    APPLY_FAILED,
    TRANSACTIONAL_SAVE_FAILED,
    PROHIBIT_PARALLEL_FILTER,
    UNKNOWN;

    companion object {
        /** The type of a reason as the server writes it (e.g. "driver_cancelled"); null for none. */
        @JvmStatic
        fun fromReason(reason: String?): CancellationType? =
            reason?.let { value -> entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN }
    }
}
