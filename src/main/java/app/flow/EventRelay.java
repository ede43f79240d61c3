package app.flow;

import event.StateSource;
import kotlin.jvm.internal.Intrinsics;
import nx.o_2;
import py.b_2;

/**
 * Unlike EventQueue, accept forwards every event to subject at once, with no queue or consumption
 * step, and observe returns that same subject.
 */
public final class EventRelay<T> implements StateSource<T> {
	private final b_2<T> subject;
	private final o_2<T> stream;

	public EventRelay() {
		b_2<T> subjectCreated = b_2.E0();
		Intrinsics.checkNotNullExpressionValue(subjectCreated, "create(...)");

		this.subject = subjectCreated;
		this.stream = subject;
	}

	@Override
	public o_2<T> observe() {
		return stream;
	}

	@Override
	public void accept(T event) {
		Intrinsics.checkNotNullParameter(event, "event");
		subject.e(event);
	}
}
