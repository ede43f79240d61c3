package newride.passengeroptions

/**
 * The number of passengers after one was added; checked for the referral prompt.
 */
data class PassengerCount(val count: Int)
