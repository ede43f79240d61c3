/*
 * These are singleton screen events, each passing its tracked screen name to ScreenEvent's
 * constructor.
 */
package app.analytics.events

// Screens shown to the user. Each name is the class name without "Screen", first letter in lower
// case.

data object BookingOverviewScreen : ScreenEvent("bookingOverview")
/**
 * As a data object, each screen has a single instance whose toString is its class name, such as
 * BookingRideScreen, not the tracked name.
 */
data object BookingRideScreen : ScreenEvent("bookingRide")
data object DialogMissedOfferScreen : ScreenEvent("dialogMissedOffer")
data object DialogNoVehicleScreen : ScreenEvent("dialogNoVehicle")
data object IxviLinOutstandingScreen : ScreenEvent("ixviLinOutstanding")
data object LegalScreen : ScreenEvent("legal")
data object NewTosScreen : ScreenEvent("newTos")
data object OptionStateScreen : ScreenEvent("optionState")
data object PassesScreen : ScreenEvent("passes")
data object PrivacySettingsScreen : ScreenEvent("privacySettings")
data object ReferralsScreen : ScreenEvent("referrals")
data object SetDestinationFormScreen : ScreenEvent("setDestinationForm")
data object SetDestinationScreen : ScreenEvent("setDestination")
data object SupportScreen : ScreenEvent("support")
data object TippingScreen : ScreenEvent("tipping")
