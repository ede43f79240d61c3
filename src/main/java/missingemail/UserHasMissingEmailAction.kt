/*
 * A suspending check that returns Success with whether the email is missing, or Error when it
 * could not be determined.
 */
package missingemail

interface UserHasMissingEmailAction {
  suspend operator fun invoke(): UserHasMissingEmailResult

  sealed class UserHasMissingEmailResult {
    data class Success(val hasMissingEmail: Boolean) : UserHasMissingEmailResult()
    data object Error : UserHasMissingEmailResult()
  }
}
