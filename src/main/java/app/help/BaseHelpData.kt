package app.help

import java.time.Instant

/**
 * The contact and legal data of the help screens: the selected product's values where it has
 * them, else the client's (see DefaultBaseHelpAction).
 */
data class BaseHelpData(
    val onDemandCopyright: String,
    val onDemandMessagingInfo: String,
    val onDemandPrivacyPolicyUrl: String?,
    val onDemandSupportPhoneNumber: String?,
    /** The support e-mail address. */
    val tncEn: String?,
    /** The terms of use address. */
    val tncJa: String?,
    val appInfoUrl: String?,
    val latestTncUploadTimestamp: Instant?,
) {
    // The names the support menu (contact.ContactOptionsFragment) reads.
    /** The help page, shown as the Q&A entry. */
    val website: String? get() = appInfoUrl
    val email: String? get() = tncEn
    val phone: String? get() = onDemandSupportPhoneNumber
    /** The SMS support number. */
    val sms: String? get() = onDemandMessagingInfo
    /** No chat address comes with the client or product data. */
    val liveChat: String? get() = null
    /** No separate FAQ address comes with the client or product data. */
    val faq: String? get() = null

    // The names the legal menu (help.HelpFragment) reads.
    val termsUrl: String? get() = tncJa
    val privacyUrl: String? get() = onDemandPrivacyPolicyUrl
}

/** The help data under the name its loader uses. */
typealias HelpData = BaseHelpData

/** Loads the help data once. */
internal interface BaseHelpAction {
    suspend fun loadHelpData(): HelpData
}

/** Null for a null, empty or blank text, else the text itself. */
internal fun String?.nullIfBlank(): String? = if (isNullOrBlank()) null else this
