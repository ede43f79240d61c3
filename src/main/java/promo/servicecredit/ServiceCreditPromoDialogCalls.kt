package promo.servicecredit

import androidx.fragment.app.DialogFragment

/** A new service credit promo dialog (ServiceCreditPromoDialogKt.create), for Kotlin callers. */
fun create(): DialogFragment = ServiceCreditPromoDialogKt.create()
