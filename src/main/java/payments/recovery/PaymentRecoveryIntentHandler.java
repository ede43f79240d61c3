/*
 * Intent handler that sends a payment-recovery app link to the failed-payment destination. Its
 * Factory fixes the expected host from the environment's app link host.
 */
package payments.recovery;

import android.content.Intent;

import app.clicks.Environment;
import app.di7.IntentHandler;
import app.navigation2.Destination;
import app.navigation2.FailedPaymentDestination;

import kotlin.coroutines.Continuation;

public final class PaymentRecoveryIntentHandler implements IntentHandler {
	private final String host;

	public PaymentRecoveryIntentHandler(String host) {
		this.host = host;
	}

	@Override
	public Object handleIntent(Intent intent, Continuation<? super Destination> continuation) {
		// Returns directly without using the continuation. The result is FailedPaymentDestination
		// when the intent's data is a recovery link for host, and null otherwise.
		return RecoveryLinkMatcher.findRecoveryUri(intent, this.host) != null ? FailedPaymentDestination.INSTANCE : null;
	}

	public static final class Factory {
		public final IntentHandler createHandler(Environment environment) {
			return new PaymentRecoveryIntentHandler(environment.getAppLinkHost());
		}
	}
}
