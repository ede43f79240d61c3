package subjects;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.subjects.PublishSubject;

/**
 * A hot stream of signals: every value passed to emit reaches the observers subscribed at that
 * moment; nothing is replayed to later observers.
 */
public final class SignalSubject<T> extends Observable<T> {
    private final PublishSubject<T> relay = PublishSubject.create();

    private SignalSubject() {
    }

    public static <T> SignalSubject<T> create() {
        return new SignalSubject<>();
    }

    public void emit(T value) {
        relay.onNext(value);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        relay.subscribe(observer);
    }
}
