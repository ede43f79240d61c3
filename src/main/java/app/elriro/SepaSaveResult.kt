package app.elriro

sealed class SepaSaveResult {
    /**
     * This is the only variant, so a when over this type is exhaustive with one branch.
     */
    data object Success : SepaSaveResult()
}
