/*
 * Each call returns a new handler that ignores every message, and the application argument is only
 * checked for null.
 */
package app.push;

import android.app.Application;
import app.messaging.MessageHandler;
import app.messaging.MessageHandlerProvider;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpMessageHandlerFactory implements MessageHandlerProvider {
	@Override
	public MessageHandler createHandler(Application application) {
		Intrinsics.checkNotNullParameter(application, "application");

		return new NoOpMessageHandler();
	}
}
