package app.booking.state

/** The booking steps that belong to a chosen product (every step but product selection). */
typealias ProductDependentStep = ProductHolder
