/*
 * Contract the failed-payment screen uses to obtain its view model.
 */
package app.failedpayment2;

public interface FailedPaymentComponent {
    FailedPaymentViewModel getViewModel();
}
