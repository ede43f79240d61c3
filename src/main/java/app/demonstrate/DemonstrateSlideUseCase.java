/*
 * Implements the slide action by flagging the slide as demonstrated in the injected store, then
 * finishing at once.
 */
package app.demonstrate;

import app.inbox.SlideDemoStore;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class DemonstrateSlideUseCase implements DemonstrateSlideAction {
    private final SlideDemoStore slideDemoStore;

    public DemonstrateSlideUseCase(SlideDemoStore demonstrateSlideRepository) {
        Intrinsics.checkNotNullParameter(demonstrateSlideRepository, "demonstrateSlideRepository");
        this.slideDemoStore = demonstrateSlideRepository;
    }

    @Override // app.demonstrate.DemonstrateSlideAction
    public Object run(Continuation<? super Unit> continuation) {
        this.slideDemoStore.markDemonstrated();
        // Returning Unit directly, rather than a suspension marker, tells the coroutine caller
        // that the work already completed without suspending.
        return Unit.INSTANCE;
    }
}
