/*
 * Wraps one event so that its consumption is signalled at most once. The first refresh call, from
 * any thread, runs the onConsume callback, and later calls do nothing; getValue always returns the
 * wrapped value.
 */
package app.flow;

import event.ValueHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

final class ConsumableEvent<T> implements ValueHolder<T> {

	private final T value;
	private final Function0<Unit> onConsume;
	private final AtomicBoolean consumed;

	public ConsumableEvent(T value, Function0<Unit> onConsume) {
		Intrinsics.checkNotNullParameter(value, "value");
		Intrinsics.checkNotNullParameter(onConsume, "onConsume");

		this.value = value;
		this.onConsume = onConsume;
		consumed = new AtomicBoolean();
	}

	@Override
	public void refresh() {
		// compareAndSet lets only one caller win, even under concurrent calls.
		if (consumed.compareAndSet(false, true)) {
			onConsume.invoke();
		}
	}

	@Override
	public T getValue() {
		return value;
	}
}
