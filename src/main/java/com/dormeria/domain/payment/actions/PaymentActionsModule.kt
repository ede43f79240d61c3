/*
 * Gathers the Binder modules of the payment actions, their repositories and the Stripe setup into
 * one internal Dagger module, so a component that includes it can supply each interface bound
 * here. Each Binder maps an interface to its default implementation. A new action therefore needs
 * its Binder added to this list, or Dagger reports a missing binding at build time for any graph
 * that requests it.
 */
package com.dormeria.domain.payment.actions

import com.dormeria.domain.payment.actions.util.PaymentMethodRepository
import com.dormeria.domain.payment.actions.util.PersistedPaymentMethodIdProvider
import com.dormeria.domain.payment.actions.util.PreferredPaymentMethodRepository
import com.dormeria.lib.stripe.StripeInitAction
import com.dormeria.lib.stripe.StripeModule
import dagger.Module

@Module(
    includes = [
        AddPaypalPaymentMethodAction.Binder::class,
        AddStripePaymentMethodAction.Binder::class,
        CreatePaypalClientTokenAction.Binder::class,
        FindPreferredPaymentMethodAction.Binder::class,
        FormatMoneyAction.Binder::class,
        FormatPaymentMethodAction.Binder::class,
        GetPaymentMethodTypesAction.Binder::class,
        GetPaymentMethodsAction.Binder::class,
        IsPaymentMethodTypeEnabledAction.Binder::class,
        PaymentMethodRepository.Binder::class,
        PersistedPaymentMethodIdProvider::class,
        PreferredPaymentMethodRepository.Binder::class,
        PurchaseAction.Binder::class,
        PurchaseBookingAction.Binder::class,
        PurchaseWelsaVikAction.Binder::class,
        PurchaseServiceCreditsAction.Binder::class,
        PurchaseTipAction.Binder::class,
        RefreshPaymentMethodsAction.Binder::class,
        RemovePaymentMethodAction.Binder::class,
        RunAddPaypalFlowAction.Binder::class,
        SavePreferredPaymentMethodAction.Binder::class,
        StreamPaymentMethodsAction.Binder::class,
        PayOutstandingMoneyAction.Binder::class,
        StripeModule::class,
        StripeInitAction.Binder::class
    ]
)
internal abstract class PaymentActionsModule
