/*
 * Delivers events one at a time: an event is emitted only after the previous one has been
 * consumed, and events that arrive meanwhile wait in FIFO order. A BehaviorSubject holds the
 * latest emission, which is either a consumable wrapper or the empty marker, and observers see
 * only the wrappers. Consuming a wrapper calls drainQueue, which emits the next queued event or
 * the marker. accept and drainQueue both lock the queue, so the check of the subject and the add
 * or emit happen as one step.
 */
package app.flow;

import event.ListSource;
import event.ValueHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.LinkedList;
import java.util.Queue;

public final class EventQueue<T> implements ListSource<T> {

	private final BehaviorSubject<Object> demand;
	private final Queue<T> queue;
	private final Observable<ValueHolder<T>> consumables;

	public EventQueue() {
		BehaviorSubject<Object> demandCreated = BehaviorSubject.create();
		Intrinsics.checkNotNullExpressionValue(demandCreated, "create(...)");
		demand = demandCreated;
		queue = new LinkedList<>();

		// ofType filters out the empty marker, and the subject replays the latest wrapper to late
		// subscribers until that wrapper is consumed.
		Observable consumablesSource = demand.ofType(ValueHolder.class);
		Intrinsics.checkExpressionValueIsNotNull(consumablesSource, "ofType(R::class.java)");
		consumables = consumablesSource;
	}

	public static final void onConsume(EventQueue eventQueue) {
		eventQueue.drainQueue();
	}

	// True while the last emitted event has not been consumed yet.
	private final boolean canEmit(BehaviorSubject<Object> $this$canEmit) {
		return $this$canEmit.hasValue() && !Intrinsics.areEqual($this$canEmit.getValue(), EmptyMarker.sentinel);
	}

	private final void drainQueue() {
		synchronized (queue) {
			T next = queue.poll();
			if (next == null) {
				demand.onNext(EmptyMarker.sentinel);
			} else {
				demand.onNext(wrap(next));
			}
			Unit unit = Unit.INSTANCE;
		}
	}

	private final ValueHolder<T> wrap(T event) {
		return new ConsumableEvent<>(event, new ConsumeCallback(this));
	}

	@Override
	public Observable<ValueHolder<T>> observe() {
		return consumables;
	}

	@Override
	public void accept(T event) {
		Intrinsics.checkNotNullParameter(event, "event");
		synchronized (queue) {
			// Trace: accept(A) on a fresh queue emits A at once, then accept(B) finds A pending
			// and queues B. Consuming A emits B, and consuming B emits the marker, so a later
			// accept(C) is emitted at once.
			if (canEmit(demand)) {
				queue.add(event);
			} else {
				demand.onNext(wrap(event));
				Unit unit = Unit.INSTANCE;
			}
		}
	}

	// Emitted once the queue is empty, so that no event is pending.
	private static final class EmptyMarker {
		public static final EmptyMarker sentinel = new EmptyMarker();
	}
}
