package app.sepa

/**
 * The view model's event queue as the SEPA knot names it: it takes the same [SepaAction] values
 * (SepaPaymentViewModel hands the knot its PublishSubject<SepaAction>::onNext).
 */
typealias SepaAction2 = SepaAction
