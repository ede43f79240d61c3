/*
 * Declares the bodies the passenger API sends and receives for payment methods, the payment
 * provider, service credits, promo codes, WelsaVik personal discounts, failed payments and
 * ticketing, with @Json mapping each snake_case key to its property. ApiPaymentMethodRequest is
 * the shared payment part of the credit package, WelsaVik and ticketing purchase requests, and
 * each of these may also carry a paypal_secure_element. Read-only getters re-expose several
 * properties under second names, and a few derive values; for example, selvaTecTargets, origin and
 * state map one enum onto another. Every enum marked @EnumJsonName(name = "UNSUPPORTED") carries
 * an UNSUPPORTED constant.
 */
package com.dormeria.lib.api.models

import com.squareup.moshi.Json
import json.EnumJsonName
import payment3.ApiPaymentType
import java.time.Instant

// Payment methods, provider, credits, promo codes, personal discounts and ticketing bodies of the
// passenger API. JSON names as in the generated adapters; property names as the live callers use.

enum class ApiStripeType {
    /**
     * The Stripe payment method kinds a provider lists under stripe_payment_method_types, read
     * through stripeTypes or its alias stripePaymentTypes.
     */
    @Json(name = "card") CARD,
    @Json(name = "sepa_debit") SEPA_DEBIT,
    @Json(name = "paypal") PAYPAL,
}

/**
 * Read from selvatec_payment_method_types; selvaTecTargets renames two of them, credit_card to
 * CARD and direct_debit to SEPA_DEBIT, while PAYPAL keeps its name.
 */
enum class ApiSelvaTecType {
    @Json(name = "direct_debit") DIRECT_DEBIT,
    @Json(name = "credit_card") CREDIT_CARD,
    @Json(name = "paypal") PAYPAL,
}

enum class ApiPromoCodeType {
    @Json(name = "promo_code") PROMO_CODE,
    @Json(name = "referral_code") REFERRAL_CODE,
}

/**
 * The payment part of a purchase: payment_method_type comes from ApiPaymentType, and id and
 * summary default to null, so a request can be built from the type alone.
 */
data class ApiPaymentMethodRequest(
    @Json(name = "payment_method_type") val type: ApiPaymentType,
    val id: String? = null,
    val summary: Summary? = null,
) {
    /**
     * Unlike the response Summary, title is required here and Type has no UNSUPPORTED constant,
     * though both use the same six JSON names.
     */
    data class Summary(
        val type: Type,
        val title: String,
        val description: String? = null,
        @Json(name = "mandate_url") val mandateUrl: String? = null,
    ) {
        enum class Type {
            @Json(name = "cash") CASH,
            @Json(name = "pos_payment") POS_PAYMENT,
            @Json(name = "service_credits") SERVICE_CREDITS,
            @Json(name = "credit_card") CREDIT_CARD,
            @Json(name = "sepa_debit") SEPA_DEBIT,
            @Json(name = "paypal") PAYPAL,
        }
    }
}

/**
 * The property order differs from the request: id comes first and is optional, payment_method_type
 * is required, and created_at defaults to null.
 */
data class ApiPaymentMethodResponse(
    val id: String? = null,
    @Json(name = "payment_method_type") val type: ApiPaymentType,
    val summary: Summary? = null,
    @Json(name = "created_at") val createdAt: Instant? = null,
) {
    /**
     * Takes the request's argument order (type, id, summary) and fills createdAt with null, so a
     * call written in that order still builds a response.
     */
    constructor(type: ApiPaymentType, id: String?, summary: Summary?) : this(id, type, summary, null)

    val paymentType get() = type

    /** title for the singleton methods, description for cards/SEPA/PayPal, details = SEPA mandate URL. */
    data class Summary @JvmOverloads constructor(
        val type: Type,
        val title: String? = null,
        val description: String? = null,
        @Json(name = "mandate_url") val details: String? = null,
        @Json(name = "expiry_date") val expiryDate: String? = null,
    ) {
        @EnumJsonName(name = "UNSUPPORTED")
        enum class Type {
            @Json(name = "cash") CASH,
            @Json(name = "pos_payment") POS_PAYMENT,
            @Json(name = "service_credits") SERVICE_CREDITS,
            @Json(name = "credit_card") CREDIT_CARD,
            @Json(name = "sepa_debit") SEPA_DEBIT,
            @Json(name = "paypal") PAYPAL,
            UNSUPPORTED,
        }
    }
}

/**
 * payment_method_type is a plain String here, not ApiPaymentType; Details holds one optional token
 * each for Stripe, Braintree and PayPal, all defaulting to null.
 */
data class ApiPaymentMethodCreationRequest(
    @Json(name = "payment_method_type") val paymentMethodType: String,
    val details: Details,
) {
    data class Details(
        @Json(name = "stripe_payment_method_id") val stripePaymentMethodId: String? = null,
        @Json(name = "braintree_nonce") val braintreeNonce: String? = null,
        @Json(name = "paypal_secure_element") val paypalSecureElement: String? = null,
    )
}

/**
 * client_secret has no default, so a body without it fails to parse.
 */
data class ApiStripeSetupIntentResponse(
    @Json(name = "client_secret") val clientSecret: String,
)

data class ApiPaypalClientTokenResponse(
    @Json(name = "client_token") val clientToken: String,
)

data class ApiOfferedCreditPackage(
    val id: Int,
    val cost: ApiMoney,
    val value: ApiMoney,
)

/**
 * name, psp, the four ride, service credit, personal discount and tip type sets, and features have
 * no defaults and must be present. The Stripe and SelvaTec type sets, credit options, account id,
 * avatar and terms timestamp are optional, and the ticketing set defaults to empty.
 */
data class ApiProvider(
    val name: String,
    @Json(name = "psp") val paymentServiceProvider: PaymentServiceProvider,
    @Json(name = "ride_payment_method_types") val ridePaymentMethodTypes: Set<ApiPaymentType>,
    @Json(name = "service_credit_payment_method_types") val serviceCreditPaymentMethodTypes: Set<ApiPaymentType>,
    @Json(name = "personal_discount_payment_method_types") val welsaVikPaymentMethodTypes: Set<ApiPaymentType>,
    @Json(name = "tip_payment_method_types") val tipPaymentMethodTypes: Set<ApiPaymentType>,
    @Json(name = "stripe_payment_method_types") val stripeTypes: Set<ApiStripeType>? = null,
    @Json(name = "selvatec_payment_method_types") val selvaTecTypes: Set<ApiSelvaTecType>? = null,
    @Json(name = "service_credit_options") val creditOptions: CreditOptions? = null,
    @Json(name = "stripe_account_id") val stripeAccountId: String? = null,
    val features: Features,
    val avatar: ApiAvatar? = null,
    @Json(name = "ticketing_product_payment_method_types") val ticketingProductPaymentTypes: Set<ApiPaymentType> = emptySet(),
    @Json(name = "latest_tnc_upload_timestamp") val latestTncUploadTimestamp: Instant? = null,
) {
    // The names the payment method mapper (app.payment2.ProviderPaymentMapperKt) reads.
    val ridePaymentTypes get() = ridePaymentMethodTypes
    val tipPaymentTypes get() = tipPaymentMethodTypes
    val serviceCreditsPaymentTypes get() = serviceCreditPaymentMethodTypes
    val welsaVikPaymentTypes get() = welsaVikPaymentMethodTypes

    // The SelvaTec payment methods as the targets of its hosted pages (the payment method availability
    // check and the payments menu read them; app.api.PassengerApiServiceImpl maps them back).
    val selvaTecTargets: Set<model.LogPayTarget>?
        get() = selvaTecTypes?.map {
            // Maps a nullable set, so an absent selvatec_payment_method_types gives null rather
            // than an empty set. The when has no else, so a new ApiSelvaTecType constant needs a
            // branch. For example, {CREDIT_CARD, PAYPAL} becomes {CARD, PAYPAL}; each source
            // constant maps to a different target, so the size is kept.
            when (it) {
                ApiSelvaTecType.CREDIT_CARD -> model.LogPayTarget.CARD
                ApiSelvaTecType.DIRECT_DEBIT -> model.LogPayTarget.SEPA_DEBIT
                ApiSelvaTecType.PAYPAL -> model.LogPayTarget.PAYPAL
            }
        }?.toSet()

    // The name the payment method availability check (app.payment2.PaymentAvailabilityKt) reads.
    val stripePaymentTypes get() = stripeTypes

    /**
     * The psp value: three constants and no UNSUPPORTED one.
     */
    enum class PaymentServiceProvider {
        @Json(name = "none") NONE,
        @Json(name = "stripe") STRIPE,
        @Json(name = "selvatec") SELVATEC,
    }

    /**
     * packages has no default, so a service_credit_options object must carry it; creditPackages is
     * the same list under another name.
     */
    data class CreditOptions(val packages: List<ApiOfferedCreditPackage>) {
        val creditPackages get() = packages
    }

    /**
     * Every Boolean flag defaults to false, so a key the server leaves out reads as switched off;
     * the two object features, minimumAgeConfirmation and referrals, are null when absent.
     */
    data class Features(
        @Json(name = "minimum_age_confirmation") val minimumAgeConfirmation: MinimumAgeConfirmation? = null,
        val referrals: Referrals? = null,
        val tracking: Boolean = false,
        val marketing: Boolean = false,
        @Json(name = "newsletter_opt_in") val newsletterOptIn: Boolean = false,
        @Json(name = "receipts_opt_in") val receiptsOptIn: Boolean = false,
        @Json(name = "terms_consent_required") val termsConsentRequired: Boolean = false,
        // Read by the account screen's concessionary-fare entry (app.ride.concession.DefaultGetUserDataAction).
        @Json(name = "personal_discounts") val personalDiscounts: Boolean = false,
        val students: Boolean = false,
        @Json(name = "mobility_services") val mobilityServices: Boolean = false,
        // Whether the provider sells tickets with rides (the ride status offers them).
        val ticketing: Boolean = false,
        // Whether the provider takes payments at all; without it no payment method type is available
        // (app.payment2.DefaultIsPaymentMethodTypeEnabledAction).
        @Json(name = "payment_enabled") val paymentEnabled: Boolean = false,
        // Whether service credits can be bought and paid with (app.payment2.PaymentAvailabilityKt).
        @Json(name = "service_credits") val serviceCredits: Boolean = false,
    ) {
        // The name the marketing configuration action reads.
        val marketingDe: Boolean get() = marketing

        /**
         * minimum_age is required once the object is present: {"minimum_age": 16} gives minimumAge
         * 16.
         */
        data class MinimumAgeConfirmation(@Json(name = "minimum_age") val minimumAge: Int)

        data class Referrals(val description: String)
    }
}

/**
 * creditPackageId and customBillableCreditsCount are nullable but have no default, so every caller
 * passes both explicitly, with null allowed.
 */
data class ApiPurchasingCreditPackageRequest(
    @Json(name = "credit_package_id") val creditPackageId: Int?,
    @Json(name = "custom_billable_credits_count") val customBillableCreditsCount: Int?,
    @Json(name = "payment_method") val paymentMethod: ApiPaymentMethodRequest,
    @Json(name = "paypal_secure_element") val secureElement: String? = null,
)

data class ApiPurchasedCreditPackageResponse(
    val id: String,
    @Json(name = "balance_object") val balance: ApiMoney,
)

data class ApiRedeemPromoCodeRequest(
    val code: String,
    @Json(name = "promo_code_type") val promoType: model.PromoType,
)

/**
 * id, created_at, title and description are required; url, code and personal_discount_id (read as
 * welsaVikId) default to null.
 */
data class ApiRedeemedPromoCodeResponse(
    val id: String,
    @Json(name = "created_at") val createdAt: Instant,
    val title: String,
    val description: String,
    val url: String? = null,
    val code: String? = null,
    @Json(name = "personal_discount_id") val welsaVikId: String? = null,
)

/**
 * validFrom and validUntil are java.time.LocalDate day values, while the discount and voucher
 * responses use Instant; every validity property defaults to null.
 */
data class ApiWelsaVikTypeResponse(
    val id: String,
    val title: String,
    val description: String,
    @Json(name = "price_object") val price: ApiMoney,
    @Json(name = "validity_type") val validityType: Type? = null,
    @Json(name = "valid_from") val validFrom: java.time.LocalDate? = null,
    @Json(name = "valid_until") val validUntil: java.time.LocalDate? = null,
    @Json(name = "validity_in_seconds") val validityInSeconds: Int? = null,
) {
    /** The validity type, under the name the personal discounts screen reads. */
    val type: Type? get() = validityType

    /**
     * Also the type of ApiWelsaVikResponse.validityType; it has no UNSUPPORTED constant.
     */
    enum class Type {
        @Json(name = "fixed_start_and_end") FIXED_START_AND_END,
        @Json(name = "relative_to_creation") RELATIVE_TO_CREATION,
    }
}

/**
 * channel is required; discountType and validity default to UNSUPPORTED when their keys are
 * absent, and every amount property defaults to null.
 */
data class ApiWelsaVikResponse(
    val id: String,
    val title: String,
    val description: String,
    val channel: Type,
    @Json(name = "discount_type") val discountType: DiscountType = DiscountType.UNSUPPORTED,
    @Json(name = "absolute_discount_object") val absoluteDiscount: ApiMoney? = null,
    @Json(name = "relative_discount") val relativeDiscount: Int? = null,
    @Json(name = "fixed_price_per_passenger_object") val fixedPricePerPassenger: ApiMoney? = null,
    @Json(name = "fixed_price_per_ride_object") val fixedPricePerRide: ApiMoney? = null,
    @Json(name = "valid_until") val validUntil: Instant? = null,
    @Json(name = "maximum_usages") val maximumUsages: Int? = null,
    val usages: Int? = null,
    @Json(name = "validity_type") val validityType: ApiWelsaVikTypeResponse.Type? = null,
    val validity: Validity = Validity.UNSUPPORTED,
) {
    /** Java callers read the discount kind as getType(); Kotlin callers name it discountType. */
    @get:JvmName("getType")
    val kind: DiscountType get() = discountType
    /**
     * Aliases for the four discount amounts; each holds what the matching *_object or
     * relative_discount key gave, or null if the key was absent.
     */
    val absoluteValue get() = absoluteDiscount
    val relativeValue get() = relativeDiscount
    val fixedPerPassengerValue get() = fixedPricePerPassenger
    val fixedPerRideValue get() = fixedPricePerRide

    /** How the discount was obtained, as the account screen names it. */
    val origin: Origin
        get() = when (channel) {
            // Each channel maps to the Origin of the same name except PURCHASE, which becomes
            // PURCHASED; the when has no else, so a new Type constant needs a branch here.
            Type.PURCHASE -> Origin.PURCHASED
            Type.PROMOTION -> Origin.PROMOTION
            Type.REFERRAL -> Origin.REFERRAL
            Type.OPERATOR_ASSIGNED -> Origin.OPERATOR_ASSIGNED
        }

    enum class Type {
        @Json(name = "purchase") PURCHASE,
        @Json(name = "promotion") PROMOTION,
        @Json(name = "referral") REFERRAL,
        @Json(name = "operator_assigned") OPERATOR_ASSIGNED,
    }

    enum class Origin { PURCHASED, PROMOTION, REFERRAL, OPERATOR_ASSIGNED }

    /**
     * The constant names shorten the JSON names: fixed_price_per_passenger reads as
     * FIXED_PER_PASSENGER and fixed_price_per_ride as FIXED_PER_RIDE.
     */
    @EnumJsonName(name = "UNSUPPORTED")
    enum class DiscountType {
        @Json(name = "absolute") ABSOLUTE,
        @Json(name = "relative") RELATIVE,
        @Json(name = "fixed_price_per_passenger") FIXED_PER_PASSENGER,
        @Json(name = "fixed_price_per_ride") FIXED_PER_RIDE,
        UNSUPPORTED,
    }

    /**
     * UNSUPPORTED is also the default of the validity property, so a response without a validity
     * key yields UNSUPPORTED.
     */
    @EnumJsonName(name = "UNSUPPORTED")
    enum class Validity {
        @Json(name = "usage") USAGE,
        @Json(name = "time") TIME,
        @Json(name = "usage_and_time") USAGE_AND_TIME,
        UNSUPPORTED,
    }
}

/**
 * Shares the payment_method and paypal_secure_element pair with the credit package and ticketing
 * purchase requests; the discount type id is required.
 */
data class ApiWelsaVikPurchaseRequest(
    @Json(name = "personal_discount_type_id") val welsaVikTypeId: String,
    @Json(name = "payment_method") val paymentMethod: ApiPaymentMethodRequest,
    @Json(name = "paypal_secure_element") val paypalSecureElement: String? = null,
)

/**
 * Unlike the purchase requests, payment_method here is the smaller PaymentMethod, with a type and
 * an optional id but no summary; amount is an Int, and ride_ids is required.
 */
data class ApiFailedPaymentRequest(
    val amount: Int,
    @Json(name = "ride_ids") val rideIds: List<String>,
    @Json(name = "payment_method") val paymentMethod: PaymentMethod,
    @Json(name = "paypal_secure_element") val paypalSecureElement: String? = null,
) {
    data class PaymentMethod(
        @Json(name = "payment_method_type") val paymentMethodType: ApiPaymentType,
        val id: String? = null,
    )
}

/** Read by type: "payment_recovery" or "stripe_payment_intent" (see AdditionalModelAdapterFactory). */
sealed class ApiFailedPaymentResponse {
    /**
     * Nests the full ApiPaymentMethodResponse and a list of ApiRideResponse; every property is
     * required.
     */
    data class PaymentRecovery(
        val id: String,
        @Json(name = "created_at") val createdAt: Instant,
        @Json(name = "updated_at") val updatedAt: Instant,
        @Json(name = "amount_object") val amount: ApiMoney,
        val rides: List<ApiRideResponse>,
        @Json(name = "payment_method") val paymentMethod: ApiPaymentMethodResponse,
    ) : ApiFailedPaymentResponse()

    /**
     * Here payment_method is a plain String, not an object, next to the required client_secret.
     */
    data class StripeIntent(
        val id: String,
        @Json(name = "client_secret") val clientSecret: String,
        @Json(name = "payment_method") val paymentMethod: String,
    ) : ApiFailedPaymentResponse()
}

/**
 * Only id, title and price_object are required; slug, purchasable, price_type and the two option
 * lists have defaults, so an absent purchasable reads as false and an absent price_type as EXACT.
 */
data class ApiTicketingProductResponse(
    val id: String,
    val title: String,
    val description: String? = null,
    @Json(name = "price_object") val price: ApiMoney,
    // What the ticket shop (app.payment.initial.DefaultGetTicketingProductsAction) reads besides the above.
    val slug: String = "",
    val purchasable: Boolean = false,
    @Json(name = "purchasable_from") val purchasableFrom: Instant? = null,
    @Json(name = "purchasable_until") val purchasableUntil: Instant? = null,
    @Json(name = "price_type") val priceType: PriceType = PriceType.EXACT,
    @Json(name = "purchase_options") val purchaseOptions: List<Option> = emptyList(),
    @Json(name = "redemption_options") val redemptionOptions: List<Option> = emptyList(),
) {
    /** The product's title, under the name the ticket list reads. */
    val name: String get() = title

    /** Whether the price is the price (EXACT) or the lowest price, the options deciding the rest (MIN). */
    @EnumJsonName(name = "UNSUPPORTED")
    enum class PriceType {
        /**
         * An absent price_type yields EXACT through the property default, not UNSUPPORTED.
         */
        @Json(name = "exact") EXACT,
        @Json(name = "min") MIN,
        UNSUPPORTED,
    }

    /** A value the passenger gives when buying (purchase option) or using (redemption option) the ticket. */
    data class Option(
        val slug: String,
        val name: String,
        val description: String? = null,
        @Json(name = "data_type") val dataType: DataType,
        val format: Format? = null,
        @Json(name = "required") val isRequired: Boolean = false,
        // The values a string option is limited to; none for a free value.
        @Json(name = "enum_items") val enumItems: List<EnumItem> = emptyList(),
    ) {
        /**
         * True only when enum_items lists at least one item; an absent key gives the empty default
         * and so false.
         */
        val isEnum: Boolean get() = enumItems.isNotEmpty()
    }

    data class EnumItem(
        val slug: String,
        val name: String,
        val description: String? = null,
        @Json(name = "image_url") val imageUrl: String? = null,
    )

    @EnumJsonName(name = "UNSUPPORTED")
    enum class DataType {
        /**
         * dataType has no default, so every option must carry data_type.
         */
        @Json(name = "boolean") BOOLEAN,
        @Json(name = "integer") INTEGER,
        @Json(name = "number") NUMBER,
        @Json(name = "string") STRING,
        UNSUPPORTED,
    }

    @EnumJsonName(name = "UNSUPPORTED")
    enum class Format {
        /**
         * The JSON name date-time maps to DATETIME; format is optional on an Option and is null
         * when absent.
         */
        @Json(name = "date") DATE,
        @Json(name = "date-time") DATETIME,
        UNSUPPORTED,
    }
}

/**
 * selected_options and custom_attributes both use Option, a slug with a value, and both lists are
 * required.
 */
data class ApiPurchaseTicketingProductRequest(
    @Json(name = "ticketing_product_id") val productId: String,
    @Json(name = "selected_options") val selectedOptions: List<Option>,
    @Json(name = "custom_attributes") val customAttributes: List<Option>,
    @Json(name = "payment_method") val paymentMethod: ApiPaymentMethodRequest,
    @Json(name = "paypal_secure_element") val secureElement: String? = null,
) {
    /**
     * value is Any, so its JSON form follows the runtime type the caller puts in; for example, a
     * Boolean is written as true or false.
     */
    data class Option(val slug: String, val value: Any)
}

/**
 * Besides state, the getters below build product from productId, title and price only, leaving
 * description null and every other product property at its default. They also build ticket, which
 * is null only when ticketUrl, validFrom and validUntil are all null, and which never sets
 * validityInfo.
 */
data class ApiTicketingVoucherResponse(
    val id: String,
    val status: Status,
    val title: String,
    @Json(name = "ticketing_product_id") val productId: String,
    @Json(name = "price_object") val price: ApiMoney,
    @Json(name = "valid_from") val validFrom: Instant? = null,
    @Json(name = "valid_until") val validUntil: Instant? = null,
    @Json(name = "ticket_url") val ticketUrl: String? = null,
) {
    /**
     * Only in this enum does UNSUPPORTED carry an explicit JSON name, unsupported.
     */
    @EnumJsonName(name = "UNSUPPORTED")
    enum class Status {
        @Json(name = "initiated") INITIATED,
        @Json(name = "issued") ISSUED,
        @Json(name = "redeemed") REDEEMED,
        @Json(name = "cancelled") CANCELLED,
        @Json(name = "unsupported") UNSUPPORTED,
    }

    /** The voucher's status as the ticket list reads it (same constants as [Status]). */
    enum class State { INITIATED, CANCELLED, ISSUED, REDEEMED, UNSUPPORTED }

    /** The ticket a voucher carries: where it is shown and when it is valid. */
    data class Ticket(
        val url: String?,
        val validFrom: Instant?,
        val validUntil: Instant?,
        val validityInfo: String? = null,
    )

    /**
     * Matches by constant name, so the different order of State doesn't matter: ISSUED gives
     * State.ISSUED. A Status constant with no State of the same name would make valueOf throw
     * IllegalArgumentException.
     */
    val state: State get() = State.valueOf(status.name)

    /** The bought product, as far as the voucher names it. */
    val product: ApiTicketingProductResponse get() = ApiTicketingProductResponse(productId, title, null, price)

    /** The ticket (its page and validity); null while the voucher names neither. */
    val ticket: Ticket?
        get() = if (ticketUrl == null && validFrom == null && validUntil == null) null else Ticket(ticketUrl, validFrom, validUntil)
}
