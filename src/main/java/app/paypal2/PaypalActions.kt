package app.paypal2

import androidx.fragment.app.FragmentActivity

/** Asks for a new client token; the activity is handed on to the PayPal step that follows. */
data class GetClientToken(val hostActivity: FragmentActivity)

/** Adds the authenticated PayPal data as a payment method. */
data class AddPaypalMethod(val addPaypalMethodData: AddPaypalMethodData)

operator fun TryCompletePaypalFlow.component1(): FragmentActivity = hostActivity

operator fun TryCompletePaypalFlow.component2(): String = clientToken
