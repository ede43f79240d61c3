/*
 * Builds PaymentMethodViewModel instances whose payment method type is known only at call time,
 * while the other dependencies come from injected Providers. createViewModel asks every provider
 * for a value on each call and hands those values, with the given type, to newInstance, which
 * calls the constructor. The static create and newInstance let callers build the factory or a view
 * model directly.
 */
package feature.selvatec.account;

import app.onboarding2.InitialDataRepository;
import app.onboarding2.SubmitFormAction;
import app.time.TimeFormatter;

import java.util.Locale;

public final class PaymentMethodViewModelFactory {
    /**
     * Providers are stored instead of resolved values, so lookup waits until a view model is
     * requested.
     */
    private final javax.inject.Provider<InitialDataRepository> loadInitialDataActionProvider;
    private final javax.inject.Provider<SubmitFormAction> submitFormActionProvider;
    private final javax.inject.Provider<TimeFormatter> timeFormatterProvider;
    private final javax.inject.Provider<Locale> localeProvider;

    public PaymentMethodViewModelFactory(javax.inject.Provider<InitialDataRepository> loadInitialDataActionProvider, javax.inject.Provider<SubmitFormAction> submitFormActionProvider, javax.inject.Provider<TimeFormatter> timeFormatterProvider, javax.inject.Provider<Locale> localeProvider) {
        this.loadInitialDataActionProvider = loadInitialDataActionProvider;
        this.submitFormActionProvider = submitFormActionProvider;
        this.timeFormatterProvider = timeFormatterProvider;
        this.localeProvider = localeProvider;
    }

    public static PaymentMethodViewModelFactory create(javax.inject.Provider<InitialDataRepository> loadInitialDataActionProvider, javax.inject.Provider<SubmitFormAction> submitFormActionProvider, javax.inject.Provider<TimeFormatter> timeFormatterProvider, javax.inject.Provider<Locale> localeProvider) {
        return new PaymentMethodViewModelFactory(loadInitialDataActionProvider, submitFormActionProvider, timeFormatterProvider, localeProvider);
    }

    /**
     * Takes every dependency directly and skips the providers, so callers must supply all five
     * values.
     */
    public static PaymentMethodViewModel newInstance(PaymentMethodType redirection, InitialDataRepository loadInitialDataAction, SubmitFormAction submitFormAction, TimeFormatter timeFormatter, java.util.Locale locale) {
        return new PaymentMethodViewModel(redirection, loadInitialDataAction, submitFormAction, timeFormatter, locale);
    }

    public PaymentMethodViewModel createViewModel(PaymentMethodType redirection) {
        // The providers are queried anew on each call; whether two view models share a dependency
        // depends on how that provider is scoped.
        return newInstance(redirection, loadInitialDataActionProvider.get(), submitFormActionProvider.get(), timeFormatterProvider.get(), localeProvider.get());
    }
}
