/*
 * Lists the payment actions as getters, so code can obtain them from one component instead of
 * injecting each one. A single component is kept in the companion's instance field, and callers
 * reach the actions through PaymentActionsComponent.instance.
 */
package com.dormeria.domain.payment.actions

interface PaymentActionsComponent {

    fun streamPaymentMethodsAction(): StreamPaymentMethodsAction
    fun getPaymentMethodTypesAction(): GetPaymentMethodTypesAction
    fun getPaymentMethodsAction(): GetPaymentMethodsAction
    fun refreshPaymentMethodsAction(): RefreshPaymentMethodsAction
    fun formatPaymentMethodAction(): FormatPaymentMethodAction
    fun addStripePaymentMethodAction(): AddStripePaymentMethodAction
    fun createPaypalClientTokenAction(): CreatePaypalClientTokenAction
    fun runAddPaypalFlowAction(): RunAddPaypalFlowAction
    fun addPaypalPaymentMethodAction(): AddPaypalPaymentMethodAction
    fun findPreferredPaymentMethodAction(): FindPreferredPaymentMethodAction
    fun removePaymentMethodAction(): RemovePaymentMethodAction
    fun isPurchaseOptionEnabledAction(): IsPaymentMethodTypeEnabledAction
    fun purchaseTipAction(): PurchaseTipAction
    fun purchaseServiceCreditsAction(): PurchaseServiceCreditsAction
    fun savePreferredPaymentMethodAction(): SavePreferredPaymentMethodAction
    fun purchaseWelsaVikAction(): PurchaseWelsaVikAction
    fun formatMoneyAction(): FormatMoneyAction
    fun purchaseBookingAction(): PurchaseBookingAction
    fun payOutstandingMoneyAction(): PayOutstandingMoneyAction

    companion object {
        /**
         * Because this is lateinit, it must be assigned before its first read; reading it earlier
         * throws UninitializedPropertyAccessException. Nothing here prevents it from being
         * reassigned later.
         */
        lateinit var instance: PaymentActionsComponent
    }
}
