/*
 * Launches PayPal vaulting through the Braintree SDK and maps the outcome to a LaunchResult. Each
 * call builds a new BraintreeClient from the activity and client token, wraps it in a PayPalClient
 * and starts tokenization with a default PayPalVaultRequest. The method returns directly rather
 * than suspending.
 */
package app.payment2;

import androidx.fragment.app.FragmentActivity;
import app.logging.LogLevel;
import app.logging.Logger;
import com.braintreepayments.api.PayPalVaultRequest;
import com.braintreepayments.api.BraintreeClient;
import com.braintreepayments.api.PayPalClient;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

/**
 * Starts the PayPal tokenization flow for the given client token.
 */
public final class PayPalAuthorizer implements PaymentDialogLauncher {
    @Override
    public Object launchPaymentDialog(FragmentActivity fragmentManager, String clientToken, Continuation<? super LaunchResult> completion) {
        BraintreeClient request = new BraintreeClient(fragmentManager, clientToken);
        PayPalClient tokenizer = new PayPalClient(request);
        PayPalVaultRequest callback = new PayPalVaultRequest();
        try {
            tokenizer.tokenizePayPalAccount(fragmentManager, callback);
            Logger logger = Logger.INSTANCE;
            if (logger.isLoggable(LogLevel.INFO)) {
                logger.info(this, "Tokenized paypal account. Starting paypal flow");
            }
            // StartedResult only reports that tokenizePayPalAccount returned without throwing.
            return LaunchResult.StartedResult.INSTANCE;
        } catch (CancellationException e) {
            // Rethrown so that coroutine cancellation reaches the caller instead of being reported
            // as ErrorResult.
            throw e;
        } catch (Exception e) {
            Logger logger = Logger.INSTANCE;
            if (logger.isLoggable(LogLevel.WARN)) {
                logger.logWarning(this, "Failed to tokenize paypal account", e);
            }
            return LaunchResult.ErrorResult.INSTANCE;
        }
    }
}
