package missingemail

/** Actions of the missing-email store: save the e-mail, and the two effects the screen shows. */
sealed class MissingEmailAction {
  data class EditEmail(val email: String) : MissingEmailAction()
  data object EditSucceeded : MissingEmailAction()
  data object EditFailed : MissingEmailAction()
}
