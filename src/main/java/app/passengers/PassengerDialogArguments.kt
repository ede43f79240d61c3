package app.passengers

/** What the passenger dialog opens with (add a passenger, or edit one), under the name its users give. */
typealias PassengerDialogArguments = ConstraintChange
