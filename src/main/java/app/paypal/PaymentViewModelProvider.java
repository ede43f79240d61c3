/*
 * Supplies a PaypalListViewModel; PaymentComponent's implementation builds a new one on every
 * call.
 */
package app.paypal;

public interface PaymentViewModelProvider {
    PaypalListViewModel provideViewModel();
}
