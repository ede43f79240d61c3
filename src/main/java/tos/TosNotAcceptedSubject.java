/*
 * Bridges the two sides of terms events. signal() pushes a Unit through a SignalSubject, and
 * observers of observeTosEvents receive it from the same object.
 */
package tos;

import kotlin.Unit;

import io.reactivex.Observable;

import subjects.SignalSubject;

public final class TosNotAcceptedSubject implements TosProvider, TosNotAcceptedSignaler {
    private final SignalSubject<Unit> subject;
    private final Observable<Unit> observable;

    public TosNotAcceptedSubject() {
        SignalSubject<Unit> signalSubject = SignalSubject.create();
        this.subject = signalSubject;
        // The same subject, exposed only as Observable so readers can't emit.
        this.observable = this.subject;
    }

    @Override
    public Observable<Unit> observeTosEvents() {
        return this.observable;
    }

    @Override
    public void signal() {
        this.subject.emit(Unit.INSTANCE);
    }
}
