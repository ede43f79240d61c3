package feature.selvatec.account;

import app.onboarding2.InitialDataRepository;
import app.onboarding2.SubmitFormAction;
import app.time.TimeFormatter;

import java.util.Locale;

/**
 * Dependencies are read from the providers only when createViewModel runs, not when the factory is
 * built.
 */
public final class PaymentMethodViewModelFactory {
    private final ry.a_2<InitialDataRepository> loadInitialDataActionProvider;
    private final ry.a_2<SubmitFormAction> submitFormActionProvider;
    private final ry.a_2<TimeFormatter> timeFormatterProvider;
    private final ry.a_2<Locale> localeProvider;

    public PaymentMethodViewModelFactory(ry.a_2<InitialDataRepository> loadInitialDataActionProvider, ry.a_2<SubmitFormAction> submitFormActionProvider, ry.a_2<TimeFormatter> timeFormatterProvider, ry.a_2<Locale> localeProvider) {
        this.loadInitialDataActionProvider = loadInitialDataActionProvider;
        this.submitFormActionProvider = submitFormActionProvider;
        this.timeFormatterProvider = timeFormatterProvider;
        this.localeProvider = localeProvider;
    }

    public static PaymentMethodViewModelFactory create(ry.a_2<InitialDataRepository> loadInitialDataActionProvider, ry.a_2<SubmitFormAction> submitFormActionProvider, ry.a_2<TimeFormatter> timeFormatterProvider, ry.a_2<Locale> localeProvider) {
        return new PaymentMethodViewModelFactory(loadInitialDataActionProvider, submitFormActionProvider, timeFormatterProvider, localeProvider);
    }

    /**
     * Builds the view model directly from the given values without touching any provider.
     */
    public static PaymentMethodViewModel newInstance(PaymentMethodType redirection, InitialDataRepository loadInitialDataAction, SubmitFormAction submitFormAction, TimeFormatter timeFormatter, java.util.Locale locale) {
        return new PaymentMethodViewModel(redirection, loadInitialDataAction, submitFormAction, timeFormatter, locale);
    }

    /**
     * The redirection is the only value supplied per call. Each call creates a new
     * PaymentMethodViewModel with its own store.
     */
    public PaymentMethodViewModel createViewModel(PaymentMethodType redirection) {
        return newInstance(redirection, loadInitialDataActionProvider.get(), submitFormActionProvider.get(), timeFormatterProvider.get(), localeProvider.get());
    }
}
