/*
 * Turns a stream of ride scenes into a stream of Unit signals, one for each CompleteScene.
 */
package app.ride.state;

import app.ride2.RideScene;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public final class EventStreams {

	@NotNull
	public static final Observable<Unit> mapToUnit(@NotNull Observable<RideScene> $this$mapToUnit) {
		Intrinsics.checkNotNullParameter($this$mapToUnit, "<this>");
		// ofType drops every scene that is not a CompleteScene, so other scenes produce no
		// emission.
		Observable<RideScene.CompleteScene> observableOfType = $this$mapToUnit.ofType(RideScene.CompleteScene.class);
		Intrinsics.checkExpressionValueIsNotNull(observableOfType, "ofType(R::class.java)");
		final Function1<RideScene.CompleteScene, Unit> functionConsume = EventConsumer.INSTANCE;
		// Each kept scene passes through EventConsumer, which returns Unit, so downstream learns
		// only that a completion happened, not its content.
		Observable<Unit> observableMap = observableOfType.map(o -> invokeFunction(functionConsume, o));
		Intrinsics.checkNotNullExpressionValue(observableMap, "map(...)");
		return observableMap;
	}

	/**
	 * Rejects a null function or item, then casts the function's result to Unit.
	 */
	private static final Unit invokeFunction(Function1 tmp0_consume, Object p1) {

		Intrinsics.checkNotNullParameter(tmp0_consume, "$tmp0");
		Intrinsics.checkNotNullParameter(p1, "p0");
		return (Unit) tmp0_consume.invoke(p1);
	}
}
