@file:JvmName("RideDeepLinkExtensions")

package app.deeplink

import android.content.Intent
import android.net.Uri
import app.ride3.BookingTime
import java.time.Instant

/** The Kotlin call form of [RideDeepLinksKt]: the create-ride link of [intent] for [host], or null. */
internal fun Intent.getCreateRideUri(host: String): Uri? = RideDeepLinksKt.getCreateRideUri(this, host)

internal fun Uri.getProductId(): String? = RideDeepLinksKt.getProductId(this)

internal fun Uri.parseDoubleParam(name: String): Double = RideDeepLinksKt.parseDoubleParam(this, name)

internal fun Uri.parseTimeParam(earliest: Instant): BookingTime? = RideDeepLinksKt.parseTimeParam(this, earliest)
