/*
 * Creates the account fragment for a navigation destination and supplies the date picker settings
 * for the birth date field. The destination's redirection is mapped to the feature's own enum
 * before it is set on the fragment. The constraints combine two validators, both computed in UTC
 * epoch milliseconds, so that only birth dates between 100 and 18 years before now can be picked.
 */
package com.dormeria.feature.payment.selvatec.account

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.dormeria.lib.navigator.destination.Destination
import com.dormeria.ui.screens.IokiFragment
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

fun createManageSelvaTecAccountFragment(redirection: Destination.Payment.SelvaTecAccount.Redirection): IokiFragment =
    ManageSelvaTecAccountFragment().apply { this.redirection = redirection.toSelvaTecRedirection() }

/**
 * This is a when expression over the enum, so it must cover every Redirection constant; adding a
 * constant fails to compile until it is mapped here.
 */
private fun Destination.Payment.SelvaTecAccount.Redirection.toSelvaTecRedirection(): SelvaTecRedirection =
    when (this) {
        Destination.Payment.SelvaTecAccount.Redirection.CARD -> SelvaTecRedirection.CARD
        Destination.Payment.SelvaTecAccount.Redirection.SEPA_DEBIT -> SelvaTecRedirection.SEPA_DEBIT
        Destination.Payment.SelvaTecAccount.Redirection.PAYPAL -> SelvaTecRedirection.PAYPAL
        Destination.Payment.SelvaTecAccount.Redirection.BACK -> SelvaTecRedirection.BACK
    }

// Only allows birth dates between 100 and 18 years ago
internal fun createBirthdayCalendarConstraints(): CalendarConstraints =
    CalendarConstraints.Builder()
        .setValidator(
            CompositeDateValidator.allOf(
                listOf(
                    DateValidatorPointForward.from(currentDateMinusOneHundredYears()),
                    DateValidatorPointBackward.before(currentDateMinusEighteenYears())
                )
            )
        )
        .build()

// Arbitrary date to use as a starting point for the date picker
internal fun defaultBirthDate(): Long =
    LocalDateTime
        .of(1990, 1, 1, 0, 0)
        .toInstant(ZoneOffset.UTC)
        .toEpochMilli()

/**
 * Computed from the clock at each call. Subtracting years keeps the month and day, and 29 February
 * falls back to 28 February when the target year is not a leap year.
 */
private fun currentDateMinusEighteenYears(): Long =
    Instant
        .now()
        .atOffset(ZoneOffset.UTC)
        .minus(18, ChronoUnit.YEARS)
        .toInstant()
        .toEpochMilli()

/**
 * Lower bound of the window. allOf requires a date to pass both this bound and the 18-year bound.
 */
private fun currentDateMinusOneHundredYears(): Long =
    Instant
        .now()
        .atOffset(ZoneOffset.UTC)
        .minus(100, ChronoUnit.YEARS)
        .toInstant()
        .toEpochMilli()
