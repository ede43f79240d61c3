/*
 * Turns each error message from a MessageSource into a support event that says how the user can
 * get help. For every message, it reads the user profile's contact details and the support email
 * address. It then picks the most specific event and emits it on a shared flow. Contact details
 * take priority, then a non-blank support email, and otherwise a generic error.
 */
package app.feedback

import androidx.lifecycle.viewModelScope
import app.logging.LogLevel
import app.logging.Logger
import app.util.result.Result
import app.session2.ProviderNotificationsEvents
import app.supportemail.SupportEmailAddressAction
import app.userprofile.UserProfile
import kotlin.jvm.optionals.getOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import java.util.Optional

/** Default implementation of [SupportViewModel]. */
public class DefaultContactSelvaTecSupportViewModel(
    listener: MessageSource,
    getUserProfileAction: ProviderNotificationsEvents,
    getSupportEmailAddressAction: SupportEmailAddressAction,
) : SupportViewModel() {

    private val userProfileAction: ProviderNotificationsEvents = getUserProfileAction
    private val supportEmailAddressAction: SupportEmailAddressAction =
        getSupportEmailAddressAction

    /**
     * Created with no replay or buffer, so emit suspends until current subscribers take the event,
     * and an event emitted while nobody collects is lost.
     */
    private val _supportInfoFlow: MutableSharedFlow<FeedbackEvent> = MutableSharedFlow()
    override fun getSupportInfoFlow(): Flow<FeedbackEvent> = _supportInfoFlow

    init {
        viewModelScope.launch {
            // mapLatest cancels the fetches for an earlier message when a newer one arrives, and
            // collectLatest likewise drops a pending emit, so only the latest message is sure to
            // produce an event.
            listener.messages.mapLatest { errorMessage ->
                combineErrorMessageSelvaTecContactDetailsAndSupportEmail(errorMessage)
            }.collectLatest { (errorMessage, contactDetails, supportEmail) ->
                val selvaTecErrorEvent = when {
                    // When both are present, contact details win; for example, details plus the
                    // email "help@x" still yield PaymentLog.
                    contactDetails != null -> FeedbackEvent.PaymentLog(
                        message = errorMessage,
                        email = contactDetails.email,
                        subject = contactDetails.subject,
                        body = contactDetails.body,
                    )
                    // A blank email such as "  " falls through to GenericError, carrying only the
                    // message.
                    supportEmail != null && supportEmail.isNotBlank() ->
                        FeedbackEvent.ProviderEmail(
                            message = errorMessage,
                            email = supportEmail,
                        )
                    else -> FeedbackEvent.GenericError(errorMessage)
                }

                _supportInfoFlow.emit(selvaTecErrorEvent)
            }
        }
    }

    private suspend fun combineErrorMessageSelvaTecContactDetailsAndSupportEmail(
        it: String,
    ): Triple<String, UserProfile.ContactDetails?, String?> {
        // The two lookups run one after the other, and any failure in either becomes null in the
        // triple.
        val selvaTecContactDetails = fetchSelvaTecContactDetails().getOrNull()
        val supportEmail = fetchSupportEmail().getOrNull()
        return Triple(
            it,
            selvaTecContactDetails,
            supportEmail,
        )
    }

    /**
     * Only a Success result with null contact details is logged; a failed profile fetch yields
     * empty silently.
     */
    private suspend fun fetchSelvaTecContactDetails(): Optional<UserProfile.ContactDetails> =
        when (val userProfile = userProfileAction.fetchNotificationsState()) {
            is Result.Success -> {
                val contactDetails = userProfile.data.contactDetails

                if (contactDetails == null) {
                    if (Logger.isEnabled(LogLevel.ERROR)) {
                        Logger.error(this, "SelvaTec contact support details are null.", null)
                    }
                }

                Optional.ofNullable(contactDetails)
            }
            else -> Optional.empty()
        }

    /**
     * Only the Success variant yields a value, and it may still be blank, which the event
     * selection checks.
     */
    private suspend fun fetchSupportEmail(): Optional<String> =
        when (val email = supportEmailAddressAction.getSupportEmailAddress()) {
            is SupportEmailAddressAction.SupportEmailAddressResult.Success ->
                Optional.of(email.email)
            else -> Optional.empty()
        }
}
