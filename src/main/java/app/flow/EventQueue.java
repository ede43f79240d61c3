package app.flow;

import event.ListSource;
import event.ValueHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import nx.o_2;
import py.a_2;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Hands out events one at a time: the next one is emitted only after the previous one has been
 * consumed.
 */
public final class EventQueue<T> implements ListSource<T> {

	private final a_2<Object> demand;
	private final Queue<T> queue;
	private final o_2<ValueHolder<T>> consumables;

	public EventQueue() {
		a_2<Object> demandCreated = a_2.E0();
		Intrinsics.checkNotNullExpressionValue(demandCreated, "create(...)");
		demand = demandCreated;
		queue = new LinkedList<>();

		o_2 consumablesSource = demand.a0(ValueHolder.class);
		Intrinsics.checkExpressionValueIsNotNull(consumablesSource, "ofType(R::class.java)");
		consumables = consumablesSource;
	}

	public static final void onConsume(EventQueue eventQueue) {
		eventQueue.drainQueue();
	}

	// True while the last emitted event has not been consumed yet.
	private final boolean canEmit(a_2<Object> $this$canEmit) {
		return $this$canEmit.H0() && !Intrinsics.areEqual($this$canEmit.G0(), EmptyMarker.sentinel);
	}

	private final void drainQueue() {
		// Shares its lock with accept, so an event cannot be queued between an empty poll and the
		// sentinel emission and then be left waiting.
		synchronized (queue) {
			T next = queue.poll();
			if (next == null) {
				// With the queue empty, the sentinel makes canEmit false, so the next accepted
				// event is emitted directly.
				demand.e(EmptyMarker.sentinel);
			} else {
				demand.e(wrap(next));
			}
			Unit unit = Unit.INSTANCE;
		}
	}

	private final ValueHolder<T> wrap(T event) {
		return new ConsumableEvent<>(event, new ConsumeCallback(this));
	}

	@Override
	public o_2<ValueHolder<T>> observe() {
		return consumables;
	}

	@Override
	public void accept(T event) {
		Intrinsics.checkNotNullParameter(event, "event");
		synchronized (queue) {
			if (canEmit(demand)) {
				queue.add(event);
			} else {
				demand.e(wrap(event));
				Unit unit = Unit.INSTANCE;
			}
		}
	}

	// Emitted once the queue is empty, so that no event is pending.
	private static final class EmptyMarker {
		public static final EmptyMarker sentinel = new EmptyMarker();
	}
}
