/*
 * Error callback for a failed review launch. It logs the throwable at error level against the
 * owning view model, and only when that level is enabled. Because it runs from doOnError, it
 * observes the error without stopping it.
 */
package rating;

import app.logging.LogLevel;
import app.logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReviewLaunchErrorLogger extends Lambda implements Function1 {
    final ReviewFlowViewModel viewModel;

    ReviewLaunchErrorLogger(ReviewFlowViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final void logLaunchError(Throwable it) {
        ReviewFlowViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNull(it);
        Logger logger = Logger.INSTANCE;
        if (logger.isLoggable(LogLevel.ERROR)) {
            logger.logError(viewModel, "Failed to launch review flow", it);
        }
    }

    @Override
    public Object invoke(Object p0) {
        // Returns Unit to satisfy Function1, and the error is not rethrown.
        logLaunchError((Throwable) p0);
        return Unit.INSTANCE;
    }
}
