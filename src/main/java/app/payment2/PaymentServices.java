package app.payment2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Interface defining all required payment services.
 *
 * <p>The active implementation is held by {@link Companion}.
 */
public interface PaymentServices {
    /** The instance the application set, for Kotlin callers. */
    static PaymentServices get() {
        return COMPANION.getServices();
    }

    /**
     * Shared handle to the holder below, so callers reach the active implementation through the
     * interface itself.
     */
    Companion COMPANION = Companion.INSTANCE;

    /** The same holder under the name the SelvaTec view model factories read. */
    Companion holder = Companion.INSTANCE;

    PreferredPaymentMethodWriter getPreferredPaymentMethodWriter();

    PaymentMethodsLoader getListPaymentMethodsAction();

    DiscountCodeApplier getDiscountCodeApplier();

    PaymentDialogLauncher getPaymentDialogLauncher();

    ReceiptRequester getReceiptRequester();

    BrowserAuthenticator getBrowserAuthenticator();

    PaymentSubmitter getPaymentSubmitter();

    PaymentMethodMapper getPaymentMethodMapper();

    Refresher getRefresher();



    PaymentMethodsSource getPaymentMethodsSource();

    TicketRequester getTicketRequester();

    PaymentOptionsFactory getAddPaymentMethodScreenImplFactory();

    PaymentMethodSelector getPaymentMethodSelector();

    RideRequester getRideRequester();

    SecureElementSource getSecureElementSource();

    PaymentConfirmer getPaymentConfirmer();

    ReceiptLookup getReceiptLookup();

    WelsaVikFetcher getWelsaVikFetcher();

    FormatMoneyAction getMoneyFormatter();

    /** The passenger API client the application holds. */
    default app.api.PassengerApiService apiClient() {
        return app.inject.ApiServiceHolder.get().getService();
    }

    /**
     * The payment setup (enabled types, the user's methods, the preferred one) that the
     * failed-payment and ride components load, built over this component's loaders.
     */
    default PaymentSetupSource getPaymentSetupSource() {
        PaymentMethodsLoader loader = getListPaymentMethodsAction();
        PaymentMethodsSource2 methods = loader::loadPaymentMethods;
        return new DefaultLoadPaymentSetupAction(new DefaultGetPaymentMethodTypesAction(app.bootstrap.BootstrapProvider.get().getBootstrapRepository()), methods, getPaymentMethodSelector());
    }

    final class Companion {
        // Throws if no implementation has been set yet.
        public final PaymentServices getServices() {
            PaymentServices services = Companion.services;
            if (services != null) {
                return services;
            }
            // The thrown exception names the missing property as "instance", not "services".
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            // Never reached, because the call above always throws; it only satisfies the return
            // type.
            return null;
        }

        public final void setServices(PaymentServices services) {
            // A null implementation is rejected here. getServices never returns null either way,
            // since it checks the field itself and throws instead.
            Intrinsics.checkNotNullParameter(services, "<set-?>");
            Companion.services = services;
        }

        public static PaymentServices services;

        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
