/*
 * A suspending counterpart of a consumable event. The first fetch runs the onConsume suspend
 * function with the caller's continuation, and every later fetch returns Unit at once without
 * running it.
 */
package app.flow;

import event.ValueFetcher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

final class SuspendingConsumableEvent<T> implements ValueFetcher<T> {

	private final T value;
	private final Function1<Continuation<? super Unit>, Object> onConsume;
	private final AtomicBoolean consumed;

	public SuspendingConsumableEvent(T value, Function1<? super Continuation<? super Unit>, ? extends Object> onConsume) {
		Intrinsics.checkNotNullParameter(value, "value");
		Intrinsics.checkNotNullParameter(onConsume, "onConsume");

		this.value = value;
		this.onConsume = (Function1<Continuation<? super Unit>, Object>) ((Function1) onConsume);
		consumed = new AtomicBoolean();
	}


	@Override
	public Object fetch(Continuation<? super Unit> continuation) {
		// The flag is set before onConsume runs, so later fetches do not retry a first call that
		// failed.
		if (consumed.compareAndSet(false, true)) {

			Object result = onConsume.invoke(continuation);

			// Passing COROUTINE_SUSPENDED through tells the caller to suspend. Any other result
			// means onConsume finished synchronously, and Unit is returned.
			if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
				return result;
			}

			return Unit.INSTANCE;
		}

		return Unit.INSTANCE;
	}

	@Override
	public T getValue() {
		return value;
	}
}
