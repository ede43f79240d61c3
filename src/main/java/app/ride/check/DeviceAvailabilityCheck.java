package app.ride.check;

import android.content.Context;

import com.scottyab.rootbeer.RootBeer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.logging.LogUtils;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import kotlin.Unit;

/**
 * Answers check() by asking a new RootBeer built from the stored context; the stored scheduler
 * is passed to D as the last step of the chain.
 */
public final class DeviceAvailabilityCheck implements AvailabilityCheck {
    private final Context context;
    private final Scheduler scheduler;

    // Logs a failed check; the check itself then falls back to false.
    private final class ErrorHandler extends kotlin.jvm.internal.Lambda implements Function1 {
        public ErrorHandler() {
            super(1);
        }

        /**
         * The outer instance, not the ErrorHandler, is passed to LogUtils.logWarning as the
         * source.
         */
        public final void logError(Throwable e) {
            LogUtils.logWarning(DeviceAvailabilityCheck.this, e);
        }

        @Override
        public Object invoke(Object e) {
            // The cast means only a Throwable may be passed in; any other value throws
            // ClassCastException.
            logError((Throwable) e);
            return Unit.INSTANCE;
        }
    }

    public DeviceAvailabilityCheck(Context context, Scheduler scheduler) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        this.context = context;
        this.scheduler = scheduler;
    }

    /**
     * Builds a new RootBeer on every call, so nothing about the device is kept between checks.
     */
    private static final Boolean checkAvailability(DeviceAvailabilityCheck this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return new RootBeer(this$0.context).isRooted();
    }

    private static final void forwardValue(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    @Override
    public Single<Boolean> check() {
        Single<Boolean> single = Single.fromCallable(() -> {
            return checkAvailability(this);
        });
        Function1 lambdaObserver = new ErrorHandler();
        // Every value that reaches j is forwarded to the ErrorHandler, which casts it to
        // Throwable.
        Single single2 = single.doOnError(obj -> {
            forwardValue(lambdaObserver, obj);
        }).onErrorReturnItem(Boolean.FALSE).cache().subscribeOn(this.scheduler);
        Intrinsics.checkNotNullExpressionValue(single2, "subscribeOn(...)");
        return single2;
    }

    /**
     * this(...) must be the first statement, so the context is checked and the default scheduler
     * built inside static helpers used as arguments.
     */
    public DeviceAvailabilityCheck(Context context) {
        this(checkContext(context), computationScheduler());
    }

    private static Context checkContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }

    private static Scheduler computationScheduler() {
        Scheduler computation = io.reactivex.schedulers.Schedulers.computation();
        Intrinsics.checkNotNullExpressionValue(computation, "computation(...)");
        return computation;
    }
}
