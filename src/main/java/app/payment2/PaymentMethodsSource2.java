package app.payment2;

/**
 * The one-shot load of the payment methods under the name its Kotlin callers and factories give
 * it; the same contract as PaymentMethodsLoader.
 */
public interface PaymentMethodsSource2 extends PaymentMethodsLoader {
}
