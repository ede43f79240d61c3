/*
 * Dagger factory that makes a DeviceAvailabilityCheck from a provided Context through its
 * one-argument constructor, which picks the computation scheduler. get() pulls a Context from the
 * provider and builds a new check on every call.
 */
package app.ride.check;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvailabilityCheckFactory implements Factory<DeviceAvailabilityCheck> {
    private final Provider<Context> provider;

    public AvailabilityCheckFactory(Provider<Context> provider) {
        this.provider = provider;
    }

    public static AvailabilityCheckFactory create(Provider<Context> provider) {
        return new AvailabilityCheckFactory(provider);
    }

    public static DeviceAvailabilityCheck newInstance(Context context) {
        return new DeviceAvailabilityCheck(context);
    }

    @Override
    public DeviceAvailabilityCheck get() {
        return newInstance(this.provider.get());
    }
}
