package editname

/**
 * What the edit-name screen reports to its fragment: text edits, save, cancel and back.
 */
sealed class EditNameEvent {

    data object Back : EditNameEvent()

    data object Cancel : EditNameEvent()

    data object Save : EditNameEvent()

    data class NameChanged(val name: String) : EditNameEvent()

    data class LastNameChanged(val lastName: String) : EditNameEvent()
}

/** The name EditNameContent gives the screen's events. */
typealias EditNameAction = EditNameEvent
