package credits

/** What the user does on the credits screen (CreditsViewModel.handleClickEvent). */
sealed class ClickEvent {
    /** The top bar's back icon. */
    data object OnBackPressed : ClickEvent()

    /** A credit package card. */
    data class OnCreditsItemPressed(val item: CreditsItem) : ClickEvent()

    /** The buy button. */
    data object OnSubmitPressed : ClickEvent()
}
