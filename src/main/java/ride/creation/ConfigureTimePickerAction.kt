package ride.creation

/** The booking screen's name for the time picker configuration (TimePickerConfigurator). */
typealias ConfigureTimePickerAction = BookingStatusResolver
