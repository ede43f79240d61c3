/*
 * Subscribes an RxJava Observable to a Kotlin callback and puts the subscription in a
 * CompositeDisposable, so it is disposed along with that container. observeWith does the work.
 * observeWithDefaults fills in the Android main-thread scheduler when the mask marks the scheduler
 * as omitted. The other six-argument overloads each forward to observeWithDefaults unchanged.
 */
package app.fragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import kotlin.Unit;

public final class ObservableExtensionsKt {
    public static <T> void observeWith(
            Observable<T> observable,
            io.reactivex.disposables.CompositeDisposable disposables,
            Scheduler scheduler,
            Function1<? super T, Unit> block
    ) {
        Intrinsics.checkNotNullParameter(observable, "observable");
        Intrinsics.checkNotNullParameter(disposables, "disposables");
        Intrinsics.checkNotNullParameter(block, "block");
        Observable<T> scheduled = observable;

        // A null scheduler skips observeOn, so values arrive on whatever thread the source emits
        // on. Omitting the scheduler through the mask instead selects the main thread.
        if (scheduler != null) {
            scheduled = observable.observeOn(scheduler);
        }

        // Only the Disposable from subscribe is kept. If the container was already disposed,
        // adding it disposes the subscription immediately.
        disposables.add(
                scheduled.subscribe(value -> invokeBlock(block, value))
        );
    }

    public static void observeWithDefaults(
            Observable $this$observeWithDefaults,
            io.reactivex.disposables.CompositeDisposable disposables,
            Scheduler scheduler,
            Function1 block,
            int mask,
            Object args
    ) {
        // Bit 2 of the mask marks the scheduler argument as omitted.
        if ((mask & 4) != 0) {
            scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        }

        // The args parameter is never read; only the mask changes the call. Example: mask 4 with a
        // null scheduler delivers on the main thread, while mask 0 with a null scheduler skips
        // observeOn.
        observeWith($this$observeWithDefaults, disposables, scheduler, block);
    }

    /**
     * observeWithDefaults under the names its Java callers use: the name of Kotlin's default-argument
     * entry point, and observeWith, observe and subscribeBy with the mask and marker arguments.
     */
    public static void observeWith$default(
            Observable observable,
            io.reactivex.disposables.CompositeDisposable disposables,
            Scheduler scheduler,
            Function1 block,
            int mask,
            Object args
    ) {
        observeWithDefaults(observable, disposables, scheduler, block, mask, args);
    }

    /**
     * This six-argument observeWith differs from the four-argument one by arity. It still goes
     * through observeWithDefaults, so the mask is honoured.
     */
    public static void observeWith(
            Observable observable,
            io.reactivex.disposables.CompositeDisposable disposables,
            Scheduler scheduler,
            Function1 block,
            int mask,
            Object args
    ) {
        observeWithDefaults(observable, disposables, scheduler, block, mask, args);
    }

    public static void observe(
            Observable observable,
            io.reactivex.disposables.CompositeDisposable disposables,
            Scheduler scheduler,
            Function1 block,
            int mask,
            Object args
    ) {
        observeWithDefaults(observable, disposables, scheduler, block, mask, args);
    }

    public static void subscribeBy(
            Observable observable,
            io.reactivex.disposables.CompositeDisposable disposables,
            Scheduler scheduler,
            Function1 block,
            int mask,
            Object args
    ) {
        observeWithDefaults(observable, disposables, scheduler, block, mask, args);
    }

    /**
     * Runs block once per emitted value. The null check reports a missing block under the name
     * $tmp0.
     */
    private static final void invokeBlock(Function1 block, Object value) {
        Intrinsics.checkNotNullParameter(block, "$tmp0");
        block.invoke(value);
    }
}
