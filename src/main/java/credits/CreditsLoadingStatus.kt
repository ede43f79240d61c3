package credits

/**
 * Progress of a credit package purchase, as State.purchase holds it.
 */
sealed class CreditsLoadingStatus {
    data object None : CreditsLoadingStatus()
    data object Loading : CreditsLoadingStatus()
    data object Completed : CreditsLoadingStatus()
}
