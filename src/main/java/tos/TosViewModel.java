/*
 * View model that exposes the terms-not-accepted event stream.
 */
package tos;

import kotlin.Unit;

import io.reactivex.Observable;

import app.ui.base.ScopedViewModel;

public final class TosViewModel extends ScopedViewModel {
    private final Observable<Unit> observable;

    public TosViewModel(TosProvider tosNotAcceptedProvider) {
        super();
        // The stream is read once, at construction, and getObservable returns that same Observable
        // each time.
        this.observable = tosNotAcceptedProvider.observeTosEvents();
    }

    public final Observable<Unit> getObservable() {
        return this.observable;
    }
}
