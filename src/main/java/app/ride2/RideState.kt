package app.ride2

sealed class RideState {
    /**
     * A when over Active must cover Arrival, Rating and Future.
     */
    sealed class Active : RideState() {
        sealed class Arrival : Active() {
            data object StartingSoon : Arrival()
            { @JvmField val instance: StartingSoon = this }  // the name Java callers read
            data object MovingToPickup : Arrival()
            { @JvmField val instance: MovingToPickup = this }  // the name Java callers read
            data object ArrivedAtPickup : Arrival()
            { @JvmField val instance: ArrivedAtPickup = this }  // the name Java callers read
            data object MovingToDropoff : Arrival()
            { @JvmField val instance: MovingToDropoff = this }  // the name Java callers read
            data object ArrivedAtDropoff : Arrival()
            { @JvmField val instance: ArrivedAtDropoff = this }  // the name Java callers read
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
                fun isRateable() = rateable
            }

            data class Rated(
                val rateable: Boolean,
                val tippable: Boolean,
            ) : Rating() {
                override fun isTippable() = tippable
            }
        }

        data object Future : Active()
        { @JvmField val instance: Future = this }  // the name Java callers read
    }

    /**
     * Every ending reason is a data object with no payload.
     */
    sealed class Ended : RideState() {
        data object PassengerNotAcceptedInTime : Ended()
        { @JvmField val instance: PassengerNotAcceptedInTime = this }  // the name Java callers read
        data object PassengerCancelled : Ended()
        { @JvmField val instance: PassengerCancelled = this }  // the name Java callers read
        data object DriverNotAcceptedInTime : Ended()
        { @JvmField val instance: DriverNotAcceptedInTime = this }  // the name Java callers read
        data object DriverCancelled : Ended()
        { @JvmField val instance: DriverCancelled = this }  // the name Java callers read
        data object DriverRejected : Ended()
        { @JvmField val instance: DriverRejected = this }  // the name Java callers read
        data object RideRequestOutdated : Ended()
        { @JvmField val instance: RideRequestOutdated = this }  // the name Java callers read
        data object NoVehicleAvailable : Ended()
        { @JvmField val instance: NoVehicleAvailable = this }  // the name Java callers read
        data object NoTaskListFound : Ended()
        { @JvmField val instance: NoTaskListFound = this }  // the name Java callers read
        data object NoStationsFound : Ended()
        { @JvmField val instance: NoStationsFound = this }  // the name Java callers read
        data object TransactionSaveFailed : Ended()
        { @JvmField val instance: TransactionSaveFailed = this }  // the name Java callers read
        data object OtherReason : Ended()
        { @JvmField val instance: OtherReason = this }  // the name Java callers read
        data object ApplyFailed : Ended()
        { @JvmField val instance: ApplyFailed = this }  // the name Java callers read
    }
}
