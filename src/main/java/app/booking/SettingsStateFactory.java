/*
 * Dagger factory for DrawerLockController, built from the ride-state knot, a LockControl and a
 * MarketingMessagesAction. get resolves every provider on each call; settingsProvider supplies the
 * LockControl and clockProvider the MarketingMessagesAction.
 */
package app.booking;

import javax.inject.Provider;

import app.booking.state.RideState2;
import app.core.LockControl;
import dagger.internal.Factory;
import marketing2.MarketingMessagesAction;

public final class SettingsStateFactory implements Factory<DrawerLockController> {
    private final Provider<MarketingMessagesAction> clockProvider;
    private final Provider<de.halfbit.knot.CompositeKnot<RideState2>> knotProvider;
    private final Provider<LockControl> settingsProvider;

    public SettingsStateFactory(Provider<de.halfbit.knot.CompositeKnot<RideState2>> knotProvider, Provider<LockControl> settingsProvider, Provider<MarketingMessagesAction> clockProvider) {
        this.knotProvider = knotProvider;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public DrawerLockController get() {
        // The order must match the constructor: knot, lock control, marketing action.
        return newInstance(this.knotProvider.get(), this.settingsProvider.get(), this.clockProvider.get());
    }

    public static SettingsStateFactory create(Provider<de.halfbit.knot.CompositeKnot<RideState2>> knotProvider, Provider<LockControl> settingsProvider, Provider<MarketingMessagesAction> clockProvider) {
        return new SettingsStateFactory(knotProvider, settingsProvider, clockProvider);
    }

    public static DrawerLockController newInstance(de.halfbit.knot.CompositeKnot<RideState2> knot, LockControl lockControl, MarketingMessagesAction marketingMessagesAction) {
        return new DrawerLockController(knot, lockControl, marketingMessagesAction);
    }
}
