package app.ride.check;

import android.content.Context;

import device.DeviceState;

import ez.l_2;

import fz.s_2;

import app.logging.LogUtils;

import nx.t_2;
import nx.u_2;

import sy.j0_2;

/**
 * Answers check() by asking a new DeviceState built from the stored context; the stored scheduler
 * is passed to D as the last step of the chain.
 */
public final class DeviceAvailabilityCheck implements AvailabilityCheck {
    private final Context context;
    private final t_2 scheduler;

    // Logs a failed check; the check itself then falls back to false.
    private final class ErrorHandler extends fz.t_2 implements l_2 {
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
            return j0_2.a;
        }
    }

    public DeviceAvailabilityCheck(Context context, t_2 scheduler) {
        s_2.g(context, "context");
        s_2.g(scheduler, "scheduler");
        this.context = context;
        this.scheduler = scheduler;
    }

    /**
     * Builds a new DeviceState on every call, so nothing about the device is kept between checks.
     */
    private static final Boolean checkAvailability(DeviceAvailabilityCheck this$0) {
        s_2.g(this$0, "this$0");
        return new DeviceState(this$0.context).isAvailable();
    }

    private static final void forwardValue(l_2 function, Object value) {
        s_2.g(function, "$tmp0");
        function.invoke(value);
    }

    @Override
    public u_2<Boolean> check() {
        u_2<Boolean> single = u_2.r(() -> {
            return checkAvailability(this);
        });
        l_2 lambdaObserver = new ErrorHandler();
        // Every value that reaches j is forwarded to the ErrorHandler, which casts it to
        // Throwable.
        u_2 single2 = single.j(obj -> {
            forwardValue(lambdaObserver, obj);
        }).y(Boolean.FALSE).f().D(this.scheduler);
        s_2.f(single2, "subscribeOn(...)");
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
        s_2.g(context, "context");
        return context;
    }

    private static t_2 computationScheduler() {
        t_2 computation = oy.a_2.a();
        s_2.f(computation, "computation(...)");
        return computation;
    }
}
