/*
 * Builds the checkout view model from a stored key and six collaborators. Each collaborator is
 * required to be non-null before construction. Every call creates a new DefaultCalriVikViewModel,
 * which is returned as a SearchViewModel. CheckoutStateProvider calls it once per get().
 */
package calrivik;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

import app.payment.initial.InitialDataSource;
import app.payment.initial.PaymentMethodsProvider;

import app.payment2.FormatMoneyAction;
import app.payment2.PaymentMethodMapper;
import app.payment2.TicketRequester;

import app.time.TimeFormatter;

public final class CheckoutStateFactory {

    /**
     * Passed unchanged as the first constructor argument of every view model this factory creates.
     * The constructor does not null-check it.
     */
    private final String key;

    public CheckoutStateFactory(String key) {
        this.key = key;
    }

    public SearchViewModel createState(InitialDataSource getInitialDataAction, PaymentMethodMapper formatPaymentMethodAction, FormatMoneyAction formatMoneyAction, TimeFormatter timeFormatter, TicketRequester purchaseTicketingProductAction, PaymentMethodsProvider streamPaymentMethodsAndPreferredPaymentMethodAction) {
        checkNotNullParameter(getInitialDataAction, "getInitialDataAction");
        checkNotNullParameter(formatPaymentMethodAction, "formatPaymentMethodAction");
        checkNotNullParameter(formatMoneyAction, "formatMoneyAction");
        checkNotNullParameter(timeFormatter, "timeFormatter");
        checkNotNullParameter(purchaseTicketingProductAction, "purchaseTicketingProductAction");
        checkNotNullParameter(streamPaymentMethodsAndPreferredPaymentMethodAction, "streamPaymentMethodsAndPreferredPaymentMethodAction");
        // The argument order differs from this method's own parameters: timeFormatter moves ahead
        // of formatPaymentMethodAction. A change to the view model's constructor must keep that
        // mapping.
        return new DefaultCalriVikViewModel(key, getInitialDataAction, timeFormatter, formatPaymentMethodAction, formatMoneyAction, purchaseTicketingProductAction, streamPaymentMethodsAndPreferredPaymentMethodAction);
    }
}
