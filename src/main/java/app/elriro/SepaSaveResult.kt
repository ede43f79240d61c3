package app.elriro

sealed class SepaSaveResult {
    /**
     * The failures are in SepaSaveResults.kt.
     */
    data object SepaSaveSuccess : SepaSaveResult()
}
