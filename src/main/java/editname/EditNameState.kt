/*
 * Models the screen's three phases. Ready keeps the last saved names so it can tell whether the
 * current input differs from them.
 */
package editname

sealed interface EditNameState {
  data object Loading: EditNameState
  data class Ready(
    val firstName: String,
    val lastName: String,
    val lastSavedFirstName: String = firstName,
    val lastSavedLastName: String = lastName
  ): EditNameState {
    /**
     * For example, Ready("Ann", " ") is false because lastName is blank, even though it differs
     * from what was last saved.
     */
    val hasChanges = firstName.isNotBlank()
        && lastName.isNotBlank()
        && (firstName != lastSavedFirstName || lastName != lastSavedLastName)
  }

  data class Saving(
    val firstName: String,
    val lastName: String
  ): EditNameState
}
