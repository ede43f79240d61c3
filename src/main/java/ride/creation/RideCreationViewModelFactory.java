/*
 * Dagger factory that builds ShouldShowPaymentMethodReminderAction from five dependencies: the
 * payment method types source, the payment methods source, the payment method selector, an
 * EnabledChecker and a Boolean preference. create wraps the five providers, and newInstance
 * constructs the action from ready values. get reads every provider and hands the results to
 * newInstance, producing a new action on each call.
 */
package ride.creation;

import app.payment2.PaymentMethodSelector;
import app.payment2.PaymentMethodTypesSource;
import app.payment2.PaymentMethodsSource2;
import app.preferences.Preference;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RideCreationViewModelFactory implements Factory<ShouldShowPaymentMethodReminderAction> {
    private final Provider<PaymentMethodTypesSource> paymentMethodTypesSourceProvider;
    private final Provider<PaymentMethodsSource2> paymentMethodsSourceProvider;
    private final Provider<PaymentMethodSelector> paymentMethodSelectorProvider;
    private final Provider<EnabledChecker> enabledCheckerProvider;
    /**
     * Supplies the Boolean preference passed last to the action's constructor.
     */
    private final Provider<Preference<Boolean>> reminderProvider;

    public RideCreationViewModelFactory(
            Provider<PaymentMethodTypesSource> paymentMethodTypesSourceProvider,
            Provider<PaymentMethodsSource2> paymentMethodsSourceProvider,
            Provider<PaymentMethodSelector> paymentMethodSelectorProvider,
            Provider<EnabledChecker> enabledCheckerProvider,
            Provider<Preference<Boolean>> reminderProvider
    ) {
        this.paymentMethodTypesSourceProvider = paymentMethodTypesSourceProvider;
        this.paymentMethodsSourceProvider = paymentMethodsSourceProvider;
        this.paymentMethodSelectorProvider = paymentMethodSelectorProvider;
        this.enabledCheckerProvider = enabledCheckerProvider;
        this.reminderProvider = reminderProvider;
    }

    public static RideCreationViewModelFactory create(
            Provider<PaymentMethodTypesSource> paymentMethodTypesSourceProvider,
            Provider<PaymentMethodsSource2> paymentMethodsSourceProvider,
            Provider<PaymentMethodSelector> paymentMethodSelectorProvider,
            Provider<EnabledChecker> enabledCheckerProvider,
            Provider<Preference<Boolean>> reminderProvider
    ) {
        return new RideCreationViewModelFactory(paymentMethodTypesSourceProvider, paymentMethodsSourceProvider,
                paymentMethodSelectorProvider, enabledCheckerProvider, reminderProvider);
    }

    /**
     * Parameters follow the action's constructor order: the three payment dependencies come first,
     * then the EnabledChecker, then the preference. Swapping the two source parameters would not
     * compile, since their types differ.
     */
    public static ShouldShowPaymentMethodReminderAction newInstance(
            PaymentMethodTypesSource paymentMethodTypesSource,
            PaymentMethodsSource2 paymentMethodsSource,
            PaymentMethodSelector paymentMethodSelector,
            EnabledChecker enabledChecker,
            Preference<Boolean> reminder
    ) {
        return new ShouldShowPaymentMethodReminderAction(paymentMethodTypesSource, paymentMethodsSource,
                paymentMethodSelector, enabledChecker, reminder);
    }

    @Override
    public ShouldShowPaymentMethodReminderAction get() {
        // Each provider is queried once per call, and nothing is cached between calls, so any
        // reuse of dependencies depends on how the providers themselves are scoped.
        return newInstance(
                paymentMethodTypesSourceProvider.get(),
                paymentMethodsSourceProvider.get(),
                paymentMethodSelectorProvider.get(),
                enabledCheckerProvider.get(),
                reminderProvider.get()
        );
    }
}
