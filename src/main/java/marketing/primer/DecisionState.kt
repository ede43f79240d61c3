package marketing.primer

/** States of the user's marketing decision. */
sealed class DecisionState {
    /**
     * Data objects compare by type and print their own names.
     */
    data object Initial : DecisionState()
    data object SendingDecision : DecisionState()
    data object Complete : DecisionState()
}
