package app.ride.check;

import android.content.Context;

import lx.e_2;

import ry.a_2;

/**
 * get() reads the provider on every call, so each call yields a new DeviceAvailabilityCheck.
 */
public final class AvailabilityCheckFactory implements e_2<DeviceAvailabilityCheck> {
    private final a_2<Context> provider;

    public AvailabilityCheckFactory(a_2<Context> provider) {
        this.provider = provider;
    }

    public static AvailabilityCheckFactory create(a_2<Context> provider) {
        return new AvailabilityCheckFactory(provider);
    }

    /**
     * Always uses the one-argument constructor, so the check gets the scheduler from
     * computationScheduler().
     */
    public static DeviceAvailabilityCheck newInstance(Context context) {
        return new DeviceAvailabilityCheck(context);
    }

    @Override
    public DeviceAvailabilityCheck get() {
        return newInstance(this.provider.get());
    }
}
