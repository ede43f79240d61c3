/*
 * Each call returns a new sink that discards every token, and the application argument is only
 * checked for null.
 */
package app.push;

import android.app.Application;
import app.logging2.MessageSink;
import app.logging2.SinkFactory;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpTokenHandlerFactory implements SinkFactory {
	@Override
	public MessageSink createSink(Application application) {
		Intrinsics.checkNotNullParameter(application, "application");

		return new NoOpTokenHandler();
	}
}
