/*
 * Factory that holds a CheckoutStateFactory and the six collaborators the view model needs, and
 * builds a view model on request. Each get() forwards them all to
 * CheckoutStateFactory.createState, so every call yields a new instance and nothing is cached
 * here. The stored fields are renamed on the way in; for example dataSource becomes
 * getInitialDataAction and ticketRequester becomes purchaseTicketingProductAction. A null view
 * model from the factory throws.
 */
package calrivik;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.payment.initial.InitialDataSource;
import app.payment.initial.PaymentMethodsProvider;

import app.payment2.FormatMoneyAction;
import app.payment2.PaymentMethodMapper;
import app.payment2.TicketRequester;

import app.time.TimeFormatter;

public final class CheckoutStateProvider implements Factory<SearchViewModel> {
  private final CheckoutStateFactory factory;
  private final InitialDataSource dataSource;
  private final PaymentMethodMapper paymentMapper;
  private final FormatMoneyAction formatMoneyAction;
  private final TimeFormatter timeFormatter;
  private final TicketRequester ticketRequester;
  private final PaymentMethodsProvider paymentMethodsProvider;

  /**
   * Stores every dependency as given without checks. Null collaborators are caught later by
   * createState's parameter checks.
   */
  public CheckoutStateProvider(CheckoutStateFactory factory, InitialDataSource dataSource,
      PaymentMethodMapper paymentMapper, FormatMoneyAction formatMoneyAction,
      TimeFormatter timeFormatter, TicketRequester ticketRequester,
      PaymentMethodsProvider paymentMethodsProvider) {
    this.factory = factory;
    this.dataSource = dataSource;
    this.paymentMapper = paymentMapper;
    this.formatMoneyAction = formatMoneyAction;
    this.timeFormatter = timeFormatter;
    this.ticketRequester = ticketRequester;
    this.paymentMethodsProvider = paymentMethodsProvider;
  }

  @Override
  public SearchViewModel get() {
    // Each call creates a new view model, so callers wanting one shared instance must scope or
    // cache it themselves.
    return provideCheckoutState(factory, dataSource, paymentMapper, formatMoneyAction, timeFormatter, ticketRequester, paymentMethodsProvider);
  }

  /**
   * Usable without a provider instance. Arguments go through positionally to createState, so their
   * order must match that method's parameter list.
   */
  public static SearchViewModel provideCheckoutState(CheckoutStateFactory instance,
      InitialDataSource getInitialDataAction, PaymentMethodMapper formatPaymentMethodAction,
      FormatMoneyAction formatMoneyAction, TimeFormatter timeFormatter,
      TicketRequester purchaseTicketingProductAction,
      PaymentMethodsProvider streamPaymentMethodsAndPreferredPaymentMethodAction) {
    return Preconditions.checkNotNullFromProvides(instance.createState(getInitialDataAction, formatPaymentMethodAction, formatMoneyAction, timeFormatter, purchaseTicketingProductAction, streamPaymentMethodsAndPreferredPaymentMethodAction));
  }
}
