package payments.recovery;

import app.clicks.Environment;
import app.di7.IntentHandler;

import lx.e_2;
import lx.i_2;

public final class PaymentRecoveryHandlerProvider implements e_2<IntentHandler> {
	/**
	 * The handler is bound to the given environment's app link host.
	 */
	public static IntentHandler provideHandler(PaymentRecoveryIntentHandler.Factory factory, Environment environment) {
		return i_2.e(factory.createHandler(environment));
	}
}
