/*
 * Models whether invites remain; only HasInvites carries their description, count and code.
 */
package app.appinfo

sealed class InviteState {

    data class HasInvites(
        val description: String,
        val invitesLeft: Int,
        val code: String,
    ) : InviteState()

    data object NoInvites : InviteState()
}
