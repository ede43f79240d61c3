// Kotlin call forms (named arguments, nested names) the verification delegate
// (app/booking/VerificationDelegate.kt) uses for Java classes and for the live location and
// inquiry models. In their own package: a same-package function would clash with the Java
// constructors.
@file:JvmName("VerificationCalls")

package app.booking.calls

import app.notifications2.AppNotification
import ride.creation.ProductAvailabilityChecker.AvailabilityError
import text2.TextRef

/**
 * An app notification; [autoDismiss] is the notification's recurring flag (a notification that is
 * not recurring is remembered once dismissed).
 */
fun AppNotification(
    id: String,
    notificationType: AppNotification.NotificationType,
    title: TextRef,
    body: TextRef,
    autoDismiss: Boolean,
    action: AppNotification.NotificationAction?,
): AppNotification = AppNotification(id, notificationType, title, body, autoDismiss, action)

/** The live location model (app.poi.Location2) under the names the verification delegate uses. */
object VerificationLocations {
    /** A resolved place: an address, whose id is the station's id when it is a station. */
    typealias Resolved = app.poi.Location2.Address2

    /** A location put on the map (a bare point until it is resolved); the type the steps hold. */
    typealias Pinned = app.poi.Location2
}

/** The failures of a ride inquiry (ProductAvailabilityChecker.AvailabilityError) under the names the verification delegate uses. */
object InquiryError {
    /** The selection cannot be booked; it may carry the next availability and assistance. */
    typealias Unavailable = AvailabilityError.Invalid

    /** The server declined the inquiry, possibly with a message. */
    typealias Declined = AvailabilityError.UnknownError

    /** The inquiry did not reach the server. */
    typealias Failed = AvailabilityError.ConnectivityError
}
