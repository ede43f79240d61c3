/*
 * Declares one accessor, formatter, that returns a PaymentViewModel.
 */
package failedpayment;

public interface RideTextFormatterProvider {
    PaymentViewModel formatter();
}
