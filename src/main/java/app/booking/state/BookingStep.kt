package app.booking.state

/**
 * The booking steps (BookingState) under the names the product delegate gives them: a product is
 * picked in ProductSelection; the stops are then picked from the time step on (StopSelection);
 * a ride already created goes straight to its booking step (Summary.Loading).
 */
object BookingStep {
    typealias ProductSelection = BookingState.ProductSelection

    typealias StopSelection = BookingState.Time

    object Summary {
        typealias Loading = BookingState.Booking.Loading
    }
}
