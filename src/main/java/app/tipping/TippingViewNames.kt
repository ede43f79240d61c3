package app.tipping

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.binding3.VoucherDetailBinding
import io.reactivex.Observable
import text2.TextRef

// The names the tipping dialog uses for its views (the decompiled VoucherDetailBinding) and for
// the view model's streams.

/** The row of the three fixed tips. */
internal val VoucherDetailBinding.buttonLayout: LinearLayout get() = container
internal val VoucherDetailBinding.tipButton1: TextView get() = amountView
internal val VoucherDetailBinding.tipButton2: TextView get() = dateView
internal val VoucherDetailBinding.tipButton3: TextView get() = statusView
internal val VoucherDetailBinding.sendTipButton: Button get() = cancelButton
/** The chosen payment method; a tap opens the choice. */
internal val VoucherDetailBinding.paymentMethod: TextView get() = codeView

/** The second fixed tip's label. */
internal val TippingViewModel.dateView: Observable<TextRef> get() = currencyLabel
/** The third fixed tip's label. */
internal val TippingViewModel.statusView: Observable<TextRef> get() = footer
/** Messages (errors of sending the tip) shown on the screen below the dialog. */
internal val TippingViewModel.infoMessage: Observable<TextRef> get() = note

/** Sends the tip; [host] shows the payment steps. */
internal fun TippingViewModel.showPaymentSheet(host: Fragment) = launch(host)
