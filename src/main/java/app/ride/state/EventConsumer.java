/*
 * Singleton one-argument function that takes a RideScene.CompleteScene, rejects null and otherwise
 * does nothing, so EventStreams.mapToUnit can turn each complete scene into Unit.
 */
package app.ride.state;

import app.ride2.RideScene;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EventConsumer extends Lambda implements Function1 {

	public static final EventConsumer INSTANCE = new EventConsumer();

	EventConsumer() {
		super(1);
	}

	public final void consume(RideScene.CompleteScene it) {
		Intrinsics.checkNotNullParameter(it, "it");
	}

	@Override
	public Object invoke(Object p1) {
		consume((RideScene.CompleteScene) p1);
		return Unit.INSTANCE;
	}
}
