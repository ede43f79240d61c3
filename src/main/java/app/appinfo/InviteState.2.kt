/*
 * Invite part of a Ready state: either no invites, or invite details with a code.
 */
package app.appinfo

sealed class InviteState {
    object NoInvites : InviteState()
    data class HasInvites(
        val description: String,
        val invitesLeft: Int,
        val code: String
    ) : InviteState()
}
