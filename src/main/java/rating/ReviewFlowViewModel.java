/*
 * Drives the in-app store review prompt in two steps. prepareReviewFlow subscribes to a source of
 * review info and stores the result in the reviewInfo field, turning any failure into no info.
 * launchReviewFlow2 returns a Completable that, when subscribed, reads that field and either
 * starts the review flow with it or just completes. Both steps subscribe on the scheduler given at
 * construction, and both log errors without passing them to subscribers.
 */
package rating;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import app.logging.LogLevel;
import app.logging.Logger;
import app.ui.base.ScopedViewModel;
import app.util.optional.OptionalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Optional;

import io.reactivex.Scheduler;
import io.reactivex.Single;

public final class ReviewFlowViewModel extends ScopedViewModel {
    /**
     * Null until prepareReviewFlow's subscription delivers a present value, and set back to null
     * when it delivers an empty value or fails. It is read when the launch Completable is
     * subscribed.
     */
    private ReviewInfo reviewInfo;
    /**
     * Used for subscribeOn in both steps. The factory in this package passes the main-thread
     * scheduler.
     */
    private final Scheduler scheduler;

    public ReviewFlowViewModel(Scheduler scheduler) {
        super();
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        this.scheduler = scheduler;
    }

    /**
     * The review manager is called only inside the lambda passed to Completable.create, not when this method
     * runs.
     */
    private final io.reactivex.Completable launchReviewFlowCompletable(final ReviewManager reviewManager, final Activity activity, final ReviewInfo reviewInfo) {
        // Each subscription runs emitReviewFlow again, so subscribing twice launches the review
        // flow twice.
        io.reactivex.Completable completable = io.reactivex.Completable.create(emitter -> emitReviewFlow(reviewManager, activity, reviewInfo, emitter));
        Intrinsics.checkNotNullExpressionValue(completable, "create(...)");
        return completable;
    }

    private static void emitReviewFlow(ReviewManager reviewManager, Activity activity, ReviewInfo reviewInfo, io.reactivex.CompletableEmitter emitter) {
        // The emitter is completed or failed from the task's listeners rather than here, so the
        // Completable finishes only when the task does.
        Task task = reviewManager.launchReviewFlow(activity, reviewInfo);

        Function1 onComplete = new ReviewCompletionCallback(emitter);

        // The task's result is passed to the callback, which discards it and completes the
        // emitter.
        task.addOnSuccessListener(result -> onCreateViewHolder$lambda$0(onComplete, result));

        // Task failures become onError. launchReviewFlow2 logs that error and then turns it into
        // completion.
        task.addOnFailureListener(error -> emitError(emitter, error));
    }

    /**
     * Lets a Kotlin Function1 serve as the task's success listener. The two onViewCreated helpers
     * below do the same for Rx callbacks.
     */
    private static final void onCreateViewHolder$lambda$0(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static final void emitError(io.reactivex.CompletableEmitter $this_launchReviewFlowCompletable, Throwable it) {
        $this_launchReviewFlowCompletable.onError(it);
    }

    private static final void onViewCreated$lambda$4(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static final void onViewCreated$lambda$5(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static final io.reactivex.CompletableSource launchReviewFlow2$lambda$6(ReviewFlowViewModel this$0, ReviewManager $reviewManager, Activity $activity) {

        io.reactivex.Completable completable;
        // The field is read at subscription time because the Completable is deferred. Info stored
        // after launchReviewFlow2 was called, but before the subscription, is therefore still
        // used.
        ReviewInfo currentReviewInfo = this$0.reviewInfo;
        if (currentReviewInfo != null) {
            Logger logger = Logger.INSTANCE;
            if (logger.isLoggable(LogLevel.INFO)) {
                logger.debug(this$0, "Launching review flow");
            }
            Function1 function1 = new ReviewLaunchErrorLogger(this$0);
            // onErrorComplete turns any launch failure into normal completion after
            // ReviewLaunchErrorLogger has logged it, so subscribers never see the error.
            completable = this$0.launchReviewFlowCompletable($reviewManager, $activity, currentReviewInfo).subscribeOn(this$0.scheduler).doOnError(error -> launchReviewFlow2$lambda$7(function1, error)).onErrorComplete();
        } else {
            Logger logger2 = Logger.INSTANCE;
            if (logger2.isLoggable(LogLevel.WARN)) {
                logger2.logWarning((Object) this$0, "Can't launch review flow because there is no review info", (Throwable) null);
            }
            // Without review info, the result completes at once and only a warning is logged. A
            // caller cannot tell a skipped prompt from a shown one.
            completable = io.reactivex.Completable.complete();
        }
        return completable;
    }

    private static final void launchReviewFlow2$lambda$7(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    public final void prepareReviewFlow(Single<Optional<ReviewInfo>> reviewInfoSingle) {
        Intrinsics.checkNotNullParameter(reviewInfoSingle, "reviewInfo");
        // Once info is stored, later calls do nothing. While the first request is still pending,
        // the field is still null, so a second call starts another request.
        if (this.reviewInfo != null) {
            return;
        }

        Logger logger = Logger.INSTANCE;
        if (logger.isLoggable(LogLevel.INFO)) {
            logger.debug(this, "Preparing review flow");
        }

        final class ErrorHandler extends Lambda implements Function1 {
            ErrorHandler() {
                super(1);
            }

            public final void handleError(Throwable it) {
                ReviewFlowViewModel $this$doOnSuccess = ReviewFlowViewModel.this;
                Intrinsics.checkNotNull(it);
                Logger logger = Logger.INSTANCE;
                if (logger.isLoggable(LogLevel.ERROR)) {
                    logger.logError($this$doOnSuccess, "Failed to request review flow", it);
                }
            }

            @Override
            public Object invoke(Object p1) {
                handleError((Throwable) p1);
                return Unit.INSTANCE;
            }
        }
        Function1 function1 = new ErrorHandler();

        // Errors from the source are logged and replaced by an empty Optional. The subscriber
        // therefore always receives a value, and reviewInfo is null after a failure.
        Single<Optional<ReviewInfo>> doOnSuccess = reviewInfoSingle.subscribeOn(this.scheduler).doOnError(error -> onViewCreated$lambda$4(function1, error)).onErrorReturnItem(Optional.empty());

        final class ReviewInfoHandler extends Lambda implements Function1 {
            ReviewInfoHandler() {
                super(1);
            }

            public final void handleReviewInfo(Optional<ReviewInfo> optional) {
                // getOrNull turns an empty Optional into null, and the field is overwritten in
                // either case.
                ReviewInfo reviewInfo = OptionalKt.getOrNull(optional);
                ReviewFlowViewModel.this.reviewInfo = reviewInfo;
            }

            @Override
            public Object invoke(Object p1) {
                handleReviewInfo((Optional<ReviewInfo>) p1);
                return Unit.INSTANCE;
            }
        }

        Function1 reviewInfoHandler = new ReviewInfoHandler();
        io.reactivex.disposables.Disposable it = doOnSuccess.subscribe(result -> onViewCreated$lambda$5(reviewInfoHandler, result));
        Intrinsics.checkNotNullExpressionValue(it, "subscribe(...)");
        // Adding the subscription to the view model's disposables means that disposing them
        // cancels a pending request before reviewInfo is written.
        io.reactivex.rxkotlin.DisposableKt.plusAssign(getDisposables(), it);
    }

    public final io.reactivex.Completable launchReviewFlow2(final ReviewManager reviewManager, final Activity activity) {
        Intrinsics.checkNotNullParameter(reviewManager, "reviewManager");
        Intrinsics.checkNotNullParameter(activity, "activity");

        // Deferring postpones both the field read and the choice between launching and completing
        // until subscription time.
        io.reactivex.Completable completable = io.reactivex.Completable.defer(() -> launchReviewFlow2$lambda$6(this, reviewManager, activity));

        Intrinsics.checkNotNullExpressionValue(completable, "defer(...)");
        return completable;
    }
}
