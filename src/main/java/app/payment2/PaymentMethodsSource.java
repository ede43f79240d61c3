/*
 * Declares a Flow of AppInfoSource wrappers around lists of payment methods.
 */
package app.payment2;

public interface PaymentMethodsSource {
    public abstract kotlinx.coroutines.flow.Flow<app.widget.AppInfoSource<java.util.List<payment2.PaymentMethod>>> loadPaymentMethods();
}
