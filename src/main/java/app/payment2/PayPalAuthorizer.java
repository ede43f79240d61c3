package app.payment2;

import androidx.fragment.app.t_2;
import app.logging.LogLevel;
import app.logging.Logger;
import i6.k2_2;
import i6.u_2;
import i6.v1_2;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

/**
 * Starts the PayPal tokenization flow for the given client token.
 */
public final class PayPalAuthorizer implements PaymentDialogLauncher {
    @Override
    public Object launchPaymentDialog(t_2 fragmentManager, String clientToken, Continuation<? super LaunchResult> completion) {
        u_2 request = new u_2(fragmentManager, clientToken);
        v1_2 tokenizer = new v1_2(request);
        k2_2 callback = new k2_2();
        try {
            tokenizer.z(fragmentManager, callback);
            Logger logger = Logger.INSTANCE;
            if (logger.isLoggable(LogLevel.INFO)) {
                logger.info(this, "Tokenized paypal account. Starting paypal flow");
            }
            // StartedResult only reports that z returned without throwing.
            return LaunchResult.StartedResult.INSTANCE;
        } catch (CancellationException e) {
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
