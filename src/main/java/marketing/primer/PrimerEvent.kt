/*
 * Choices a user makes on the consent prompt: Grant or Decline.
 */
package marketing.primer

sealed class PrimerEvent {
    sealed class UserDecision : PrimerEvent() {
        data object Decline : UserDecision()
        data object Grant : UserDecision()
    }
}
