package ride.update.notification

/** The name RideUpdatesViewModel.kt gives its base: the contract in RideUpdatesViewModel2. */
typealias BackNavigation = RideUpdatesViewModel2
