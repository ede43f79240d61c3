/*
 * Dagger provides method that asks PaymentRecoveryIntentHandler.Factory for a handler tied to the
 * environment. checkNotNullFromProvides throws if that handler is null.
 */
package payments.recovery;

import app.clicks.Environment;
import app.di7.IntentHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentRecoveryHandlerProvider {
	public static IntentHandler provideHandler(PaymentRecoveryIntentHandler.Factory factory, Environment environment) {
		return Preconditions.checkNotNullFromProvides(factory.createHandler(environment));
	}
}
