/*
 * Accepts push messages and drops them: handleMessage only rejects a null message and has no other
 * effect.
 */
package app.push;

import app.messaging.MessageHandler;
import com.google.firebase.messaging.RemoteMessage;
import kotlin.jvm.internal.Intrinsics;

final class NoOpMessageHandler implements MessageHandler {
	@Override
	public void handleMessage(RemoteMessage message) {
		Intrinsics.checkNotNullParameter(message, "message");
	}

	public NoOpMessageHandler() {}
}
