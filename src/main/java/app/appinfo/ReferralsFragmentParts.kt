package app.appinfo

import android.view.View
import app.menu.makeSnackbarForFragment as makeMenuSnackbar
import app.referral2.ReferralData
import app.referral2.ShareAppData

// The Kotlin call forms the referrals screen uses.

/** Slides the redeem card in (see [SlideAnimationsKt]). */
internal fun View.slideIn() = SlideAnimationsKt.slideIn(this)

internal fun View.slideOut() = SlideAnimationsKt.slideOut(this)

/** Destructuring of the referral data: description, invitations left, code, share message. */
internal operator fun ReferralData.component1() = description
internal operator fun ReferralData.component2() = invitationsLeft
internal operator fun ReferralData.component3() = code
internal operator fun ReferralData.component4() = message

/** Destructuring of the share data: description, message. */
internal operator fun ShareAppData.component1() = description
internal operator fun ShareAppData.component2() = message

/**
 * The retry snackbar of the referrals screen: [onActionClicked] runs on the action, and
 * [dismissOnAction] tells whether the snackbar may be dismissed; null when the fragment has no view.
 */
internal fun androidx.fragment.app.Fragment.makeSnackbarForFragment(
    text: text2.TextRef,
    duration: Int,
    actionText: text2.TextRef?,
    onActionClicked: () -> Unit,
    dismissOnAction: Boolean,
): com.google.android.material.snackbar.Snackbar? = makeMenuSnackbar(
    text,
    duration = duration,
    actionText = actionText,
    actionCallback = onActionClicked,
    dismissible = dismissOnAction,
)
