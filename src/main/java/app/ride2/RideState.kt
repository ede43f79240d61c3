package app.ride2

sealed class RideState {
    /**
     * A when over Active must cover Arrival, Rating and Future.
     */
    sealed class Active : RideState() {
        sealed class Arrival : Active() {
            data object StartingSoon : Arrival()
            data object MovingToPickup : Arrival()
            data object ArrivedAtPickup : Arrival()
            data object MovingToDropoff : Arrival()
            data object ArrivedAtDropoff : Arrival()
        }

        sealed class Rating : Active() {
            /**
             * Each subtype returns its own tippable flag, so callers need not check which.
             */
            abstract fun isTippable(): Boolean

            /**
             * Unrated and Rated hold identical fields; only the type tells them apart.
             */
            data class Unrated(
                val rateable: Boolean,
                val tippable: Boolean,
            ) : Rating() {
                override fun isTippable() = tippable
            }

            data class Rated(
                val rateable: Boolean,
                val tippable: Boolean,
            ) : Rating() {
                override fun isTippable() = tippable
            }
        }

        data object Future : Active()
    }

    /**
     * Every ending reason is a data object with no payload.
     */
    sealed class Ended : RideState() {
        data object PassengerNotAcceptedInTime : Ended()
        data object PassengerCancelled : Ended()
        data object DriverNotAcceptedInTime : Ended()
        data object DriverCancelled : Ended()
        data object DriverRejected : Ended()
        data object RideRequestOutdated : Ended()
        data object NoVehicleAvailable : Ended()
        data object NoTaskListFound : Ended()
        data object NoStationsFound : Ended()
        data object TransactionSaveFailed : Ended()
        data object OtherReason : Ended()
        data object ApplyFailed : Ended()
    }
}
