package payment2

/** What a payment is for; each kind has its own set of payment method types the provider allows. */
enum class PaymentMethodCategory {
    RIDE,
    TIP,
    SERVICE_CREDITS,
    PERSONAL_DISCOUNT,
    FAILED_PAYMENTS,
    TICKETING_PRODUCT,
}
