/*
 * A zero-argument function bound to an EventQueue instance. Invoking it makes that queue emit its
 * next pending event, or its empty marker when nothing is pending.
 */
package app.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ConsumeCallback extends FunctionReferenceImpl implements Function0 {
	ConsumeCallback(Object receiver) {
		super(0, receiver, EventQueue.class, "onConsume", "onConsume()V", 0);
	}

	@Override
	public Object invoke() {
		consume();
		return Unit.INSTANCE;
	}

	public final void consume() {
		EventQueue.onConsume((EventQueue) this.receiver);
	}
}
