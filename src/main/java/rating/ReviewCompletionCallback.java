/*
 * Success callback for the store review task. It completes the Rx emitter it was built with and
 * ignores the task's result value.
 */
package rating;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ReviewCompletionCallback extends Lambda implements Function1 {
    final io.reactivex.CompletableEmitter emitter;

    ReviewCompletionCallback(io.reactivex.CompletableEmitter emitter) {
        super(1);
        this.emitter = emitter;
    }

    public final void onComplete(Void v) {
        this.emitter.onComplete();
    }

    @Override
    public Object invoke(Object p0) {
        onComplete((Void) p0);
        // Returns Unit because a Kotlin Function1 must return a value even when it only has a side
        // effect.
        return Unit.INSTANCE;
    }
}
