package app.fragment;

import ez.Function1;

import fz.Intrinsics;

import nx.Observable;
import nx.Scheduler;

import sy.Unit;

public final class ObservableExtensionsKt {
    public static <T> void observeWith(
            Observable<T> observable,
            qx.a_2 disposables,
            Scheduler scheduler,
            Function1<? super T, Unit> block
    ) {
        Intrinsics.g(observable, "observable");
        Intrinsics.g(disposables, "disposables");
        Intrinsics.g(block, "block");
        Observable<T> scheduled = observable;

        if (scheduler != null) {
            scheduled = observable.Y(scheduler);
        }

        disposables.e(
                scheduled.n0(value -> invokeBlock(block, value))
        );
    }

    /**
     * Default-argument entry point. Only value 4 of mask is read, and args is ignored. With mask 4
     * the passed scheduler is replaced even if it is non-null. With mask 0 the caller's value is
     * kept, including null.
     */
    public static void observeWithDefaults(
            Observable $this$observeWithDefaults,
            qx.a_2 disposables,
            Scheduler scheduler,
            Function1 block,
            int mask,
            Object args
    ) {
        // Bit 2 of the mask marks the scheduler argument as omitted.
        if ((mask & 4) != 0) {
            scheduler = px.a_2.a();
        }

        observeWith($this$observeWithDefaults, disposables, scheduler, block);
    }

    /**
     * The Unit returned by block is discarded.
     */
    private static final void invokeBlock(Function1 block, Object value) {
        Intrinsics.g(block, "$tmp0");
        block.invoke(value);
    }
}
