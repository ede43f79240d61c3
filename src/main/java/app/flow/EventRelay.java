/*
 * Forwards each accepted event straight to current subscribers through a PublishSubject, with no
 * buffering or replay. An event accepted while nobody is subscribed is lost, and late subscribers
 * see only later events.
 */
package app.flow;

import event.StateSource;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public final class EventRelay<T> implements StateSource<T> {
	private final PublishSubject<T> subject;
	private final Observable<T> stream;

	public EventRelay() {
		PublishSubject<T> subjectCreated = PublishSubject.create();
		Intrinsics.checkNotNullExpressionValue(subjectCreated, "create(...)");

		this.subject = subjectCreated;
		this.stream = subject;
	}

	@Override
	public Observable<T> observe() {
		return stream;
	}

	@Override
	public void accept(T event) {
		Intrinsics.checkNotNullParameter(event, "event");
		subject.onNext(event);
	}
}
