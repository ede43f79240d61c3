/*
 * Null-checks a Signal.Started, discards it and always returns Unit.INSTANCE, so a stream of
 * Started signals can be mapped to a Unit stream through one shared instance.
 */
package app.signup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class EventIgnorer extends Lambda implements Function1 {
	public static final EventIgnorer instance = new EventIgnorer();

	EventIgnorer() {
		super(1);
	}

	public final void ignore(Signal.Started it) {
		Intrinsics.checkNotNullParameter(it, "it");
	}

	@Override
	public Object invoke(Object it) {
		ignore((Signal.Started) it);
		return Unit.INSTANCE;
	}
}
