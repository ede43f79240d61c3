/*
 * Declares what a pin-code screen binds to: observable streams for visibility, enabled state and
 * one-off events such as errors, a support address or completion, plus two input methods that
 * drive them.
 */
package com.dormeria.lib.user.pincode

import com.dormeria.textref.TextRef
import io.reactivex.Observable

interface PinCodeViewModel {
    val supportVisible: Observable<Boolean>
    val progressVisible: Observable<Boolean>
    val progressText: Observable<TextRef>

    val controlsEnabled: Observable<Boolean>

    val actionErrorMessage: Observable<TextRef>
    val actionSendForHelp: Observable<String>
    val actionClearPinCode: Observable<Unit>
    val actionAuthComplete: Observable<Unit>

    fun setPinCode(pinCode: String)
    fun onHelpClicked()
}
