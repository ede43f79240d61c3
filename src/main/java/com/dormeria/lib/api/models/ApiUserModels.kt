/*
 * Request and response bodies for phone login, the user's profile, devices, notification settings,
 * app start-up and opening a payment account, each mapped to snake_case JSON keys by Moshi's @Json
 * names. A phone verification response may carry a client challenge or a captcha, and each answer
 * has its own small request body. The profile update and flag requests send the user's version
 * along with the changed fields. A few classes add read-only aliases that return the same stored
 * value under a second name. No class here does any work beyond those aliases and one mapping
 * constructor.
 */
package com.dormeria.lib.api.models

import com.squareup.moshi.Json
import java.time.Instant

// Account, login, device and notification-settings bodies of the passenger API. JSON names as in
// the generated adapters; property names as the live callers use them.

data class ApiPhoneVerificationRequest(
    @Json(name = "phone_number") val phoneNumber: String,
    @Json(name = "us_data_transfer_accepted") val usDataTransferAccepted: Boolean? = null,
)

/**
 * clientChallenge and captcha both default to null, so a response may carry either, both or
 * neither.
 */
data class ApiPhoneVerificationResponse(
    val id: String,
    @Json(name = "phone_number") val phoneNumber: String,
    @Json(name = "client_challenge") val clientChallenge: ClientChallenge? = null,
    val captcha: Captcha? = null,
) {
    /**
     * All three fields are plain strings and are required; nothing in these bodies interprets
     * them.
     */
    data class ClientChallenge(val id: String, val type: String, val data: String)

    /**
     * Only the id is required, so a captcha may arrive with an image, a question, both or neither.
     */
    data class Captcha(val id: String, val image: String? = null, val question: String? = null)
}

data class ApiClientChallengeRequest(val hash: String, val nonce: String)

data class ApiCaptchaRequest(val solution: String)

/** The SMS code goes under "code"; the live caller names it countryCode. */
data class ApiRequestTokenRequest(
    @Json(name = "phone_number") val phoneNumber: String,
    @Json(name = "code") val countryCode: String,
)

/** The access token and the user id, read by the caller as username and password. */
data class ApiRequestTokenResponse(
    @Json(name = "token") val username: String,
    @Json(name = "user_id") val password: String,
)

/**
 * Same wire keys as the token request: the code travels under "code" even though the property is
 * countryCode.
 */
data class ApiUpdatePhoneNumberRequest(
    @Json(name = "phone_number") val phoneNumber: String,
    @Json(name = "code") val countryCode: String,
)

/**
 * The three flags are nullable with null defaults, so a body built with only an address leaves
 * them null.
 */
data class ApiEmail(
    @Json(name = "email_address") val emailAddress: String,
    val newsletter: Boolean? = null,
    val receipt: Boolean? = null,
    val confirmed: Boolean? = null,
)

/**
 * Properties without a default (registered, version, phoneNumber, the terms and referral flags,
 * selvatecCustomerSet) must be present: Moshi's Kotlin support fails the parse when a non-null
 * property without a default is missing.
 */
data class ApiAuthenticatedUserResponse(
    val id: String,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "last_name") val lastName: String? = null,
    val registered: Boolean,
    val version: Int,
    @Json(name = "phone_number") val phoneNumber: String,
    @Json(name = "analytics_tracking") val analyticsTracking: Boolean? = null,
    val email: ApiEmail? = null,
    @Json(name = "current_terms_accepted") val currentTermsAccepted: Boolean,
    @Json(name = "referring_user_set") val referringUserSet: Boolean,
    @Json(name = "referral_code") val referralCode: String? = null,
    @Json(name = "remaining_referrals") val remainingReferrals: Int? = null,
    @Json(name = "allow_marketing") val allowMarketing: Boolean? = null,
    @Json(name = "airship_named_user_id") val airshipNamedUserId: String? = null,
    @Json(name = "selvatec_customer_set") val selvatecCustomerSet: Boolean,
    @Json(name = "unique_customer_id") val uniqueCustomerId: String? = null,
) {
    // The name the authentication action reads.
    val isRegistered: Boolean get() = registered
}

/**
 * minimumAgeConfirmed is nullable but has no default, so every caller must pass it, null included.
 */
data class ApiSignUpRequest(
    @Json(name = "first_name") val firstName: String,
    @Json(name = "last_name") val lastName: String,
    @Json(name = "terms_accepted") val termsAccepted: Boolean,
    @Json(name = "minimum_age_confirmed") val minimumAgeConfirmed: Boolean?,
    val email: ApiEmail,
    val version: Int,
)

/**
 * The extra constructor fills termsAccepted and tracking with null; for example
 * ApiUpdateUserRequest(3, "Ann", null, email, "+49…", null) sends version 3 with both flags null.
 */
data class ApiUpdateUserRequest(
    val version: Int,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "last_name") val lastName: String? = null,
    val email: ApiEmail? = null,
    @Json(name = "terms_accepted") val termsAccepted: Boolean? = null,
    @Json(name = "analytics_tracking") val tracking: Boolean? = null,
    @Json(name = "phone_number") val phoneNumber: String? = null,
    @Json(name = "address_id") val addressId: String? = null,
) {
    /** The form the profile editor builds: the e-mail given as [emailAddress]. */
    constructor(
        version: Int,
        firstName: String?,
        lastName: String?,
        emailAddress: ApiEmail?,
        phoneNumber: String?,
        addressId: String?,
    ) : this(version, firstName, lastName, emailAddress, null, null, phoneNumber, addressId)
}

/**
 * Only version is required; flags left null carry no value.
 */
data class ApiUserFlagsRequest(
    val version: Int,
    @Json(name = "terms_accepted") val termsAccepted: Boolean? = null,
    @Json(name = "minimum_age_confirmed") val minimumAgeConfirmed: Boolean? = null,
    @Json(name = "analytics_tracking") val analyticsTracking: Boolean? = null,
)

/**
 * Embeds the full user, so every required field of ApiAuthenticatedUserResponse must also be
 * present here.
 */
data class ApiMarketingResponse(
    val id: String,
    @Json(name = "created_at") val createdAt: Instant,
    @Json(name = "updated_at") val updatedAt: Instant,
    val type: String,
    val user: ApiAuthenticatedUserResponse,
)

data class ApiRedeemReferralCodeRequest(
    @Json(name = "referral_code") val code: String,
)

data class ApiDeviceRequest(val token: String)

data class ApiDeviceResponse(val id: String, val token: String)

/**
 * Both the jwt and the encryption key are required strings.
 */
data class ApiFirebaseTokenResponse(
    val jwt: String,
    @Json(name = "encryption_key") val encryptionKey: String,
)

/**
 * Pairs a path string with one of the two Payload kinds below.
 */
data class ApiFirebaseDebugRecordRequest(
    @Json(name = "firebase_path") val firebasePath: String,
    val payload: Payload,
) {
    /**
     * Sealed with exactly two subclasses, so a when over Payload needs only RidePayload and
     * VehiclePositionPayload to be exhaustive.
     */
    sealed class Payload {
        /**
         * All three fields are nullable but have no defaults, so each must be passed explicitly.
         */
        data class RidePayload(
            @Json(name = "updated_at") val updatedAt: String?,
            @Json(name = "randomized_value") val randomizedValue: String?,
            @Json(name = "debug_id") val debugId: String?,
        ) : Payload()

        /** The encrypted vehicle position record as it arrived, reported with its debug id. */
        data class VehiclePositionPayload(
            @Json(name = "debug_id") val debugId: String?,
            @Json(name = "encrypted_gcm") val encrypted: String?,
            @Json(name = "iv_gcm") val iv: String?,
            @Json(name = "tag_gcm") val tag: String?,
        ) : Payload()
    }
}

/**
 * The four URLs and the map centre and zoom are required; userAccount falls back to emailRequired
 * = false when the key is missing.
 */
data class ApiClientInfoResponse(
    @Json(name = "distribution_url") val distributionUrl: String,
    @Json(name = "terms_of_service_url") val termsOfServiceUrl: String,
    @Json(name = "privacy_policy_url") val privacyPolicyUrl: String,
    @Json(name = "imprint_url") val imprintUrl: String,
    @Json(name = "help_url") val helpUrl: String? = null,
    @Json(name = "support_email") val supportEmail: String? = null,
    @Json(name = "sms_support_number") val smsPhoneNumber: String? = null,
    @Json(name = "phone_number") val phoneNumber: String? = null,
    @Json(name = "default_map_center_lat") val mapCenterLat: Double,
    @Json(name = "default_map_center_lng") val mapCenterLng: Double,
    @Json(name = "default_map_zoom_level") val mapZoomLevel: Float,
    @Json(name = "current_version") val currentVersion: String? = null,
    @Json(name = "min_version") val minVersion: String? = null,
    val copyright: String? = null,
    @Json(name = "user_account") val userAccount: UserAccount = UserAccount(),
) {
    /** The address the account screen's concessionary-fare request goes to (ConcessionState.NotApplied's supportEmail): the support e-mail. */
    val cardId get() = supportEmail

    /** What the client asks of a user account. */
    data class UserAccount(@Json(name = "email_required") val emailRequired: Boolean = false)

    // The names the help screens (app.help.DefaultBaseHelpAction) read.
    val supportPhoneNumber get() = phoneNumber
    /**
     * Never null, since termsOfServiceUrl is required.
     */
    val termsUrl get() = termsOfServiceUrl
    /**
     * The SMS support number, null whenever the response omits it.
     */
    val messagingInfo get() = smsPhoneNumber
    val appInfoUrl get() = helpUrl
}

/** A product's own support contact ([uri]: a phone number or a web address). */
data class ApiProductSupportUri(
    @Json(name = "product_id") val productId: String? = null,
    val uri: String? = null,
) {
    /**
     * Mirrors uri, so it is null exactly when uri is.
     */
    val url get() = uri
}

/**
 * productSupportUris and user have defaults, so a response without "user" yields
 * user.requirements.isEmailRequired = false.
 */
data class ApiBootstrapResponse(
    val provider: ApiProvider,
    val products: List<ApiProduct>,
    val client: ApiClientInfoResponse,
    @Json(name = "rides_with_failed_payments") val ridesWithFailedPayments: List<ApiRideResponse>,
    @Json(name = "product_support_uris") val productSupportUris: List<ApiProductSupportUri> = emptyList(),
    val user: User = User(),
) {
    val clientInfo get() = client

    /** What the provider requires of a user's profile (read by the missing-email check). */
    data class User(val requirements: Requirements = Requirements())

    /**
     * The flag defaults to false when the server omits it.
     */
    data class Requirements(@Json(name = "email_required") val isEmailRequired: Boolean = false) {
        /**
         * Returns the same flag as isEmailRequired.
         */
        fun emailRequired() = isEmailRequired
    }
}

data class ApiProviderNotificationSettingsResponse(
    val id: String,
    val type: String,
    val title: String? = null,
    val description: String? = null,
    val channels: List<model.Channel>,
)

/**
 * Holds the same channel list as the provider settings, without a title or description.
 */
data class ApiUserNotificationSettingsResponse(
    val id: String,
    val type: String,
    val channels: List<model.Channel>,
)

/**
 * channelId travels under "channel_id"; channels is the whole list to store.
 */
data class ApiUpdateUserNotificationSettingsRequest(
    @Json(name = "channel_id") val channelId: String,
    val channels: List<model.Channel>,
)

/**
 * paymentMethodType is nullable without a default; the constructor below derives it from a form
 * target.
 */
data class ApiSelvaTecAccountRequest(
    @Json(name = "email") val emailAddress: String,
    val person: Person,
    @Json(name = "address_residence") val address: Address,
    @Json(name = "payment_method_type") val paymentMethodType: ApiSelvaTecType?,
) {
    /** The form's payment target (app.onboarding2.PayAccountRequestKt), sent as the API's type. */
    constructor(emailAddress: String, person: Person, address: Address, target: model.LogPayTarget?) : this(
        emailAddress, person, address,
        when (target) {
            // The when is an exhaustive expression over the enum plus null, so a new LogPayTarget
            // constant stops this from compiling until it is mapped.
            model.LogPayTarget.CARD -> ApiSelvaTecType.CREDIT_CARD
            model.LogPayTarget.SEPA_DEBIT -> ApiSelvaTecType.DIRECT_DEBIT
            model.LogPayTarget.PAYPAL -> ApiSelvaTecType.PAYPAL
            // With no target chosen, the request carries a null payment method type.
            null -> null
        },
    )

    data class Person(
        val gender: Gender,
        @Json(name = "forename") val firstName: String,
        @Json(name = "surname") val lastName: String,
        @Json(name = "birth") val dateOfBirth: String,
    ) {
        enum class Gender {
            @Json(name = "male") MALE,
            @Json(name = "female") FEMALE,
            /**
             * The Kotlin name DIVERS is written and read as "diverse".
             */
            @Json(name = "diverse") DIVERS,
        }
    }

    /**
     * The whole street with its house number is one string; recipient goes under "to1".
     */
    data class Address(
        @Json(name = "to1") val recipient: String,
        @Json(name = "street") val streetWithHouseNo: String,
        @Json(name = "post_code") val zipCode: String,
        val place: String,
        val country: String,
    )
}

data class ApiCreateSelvaTecPaymentMethodRequest(
    @Json(name = "payment_method_type") val type: ApiSelvaTecType,
)

/**
 * url defaults to null when the server sends none.
 */
data class ApiSelvaTecUrlResponse(val url: String? = null)
