/*
 * A sink whose log call checks the token for null, then discards it.
 */
package app.push;

import app.logging2.MessageSink;
import kotlin.jvm.internal.Intrinsics;

final class NoOpTokenHandler implements MessageSink {
	@Override
	public void log(String token) {
		Intrinsics.checkNotNullParameter(token, "token");
	}

	public NoOpTokenHandler() {}
}
