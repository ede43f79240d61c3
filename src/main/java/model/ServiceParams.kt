package model

/** Which rides GET /api/passenger/rides lists; sent as the lower-case filter value. */
enum class RideFilterType { ACTIVE, PAST, FAILED_PAYMENTS }

/** Which ticketing products are listed; sent as the lower-case filter value. */
enum class TicketingRegion { PURCHASABLE }

/** The SelvaTec payment method a hosted page is opened for. */
enum class LogPayTarget { CARD, SEPA_DEBIT, PAYPAL }
