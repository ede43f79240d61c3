/*
 * Dagger-style component that wires the ride screen's view model from a RideId, a DateFormatter
 * and an ApiServiceHolder. A Builder collects the three inputs, and each setter rejects null.
 * build checks that all three were given before it creates the private implementation. Every
 * getViewModel call builds a new VehicleDetailsViewModel from the ride id string, the ride
 * provider taken from the DateFormatter and a phone-call action made from the holder's service.
 * Nothing is cached between calls.
 */
package ride.ui;

import app.error.DefaultRequestPhoneCallAction;
import app.inject.ApiServiceHolder;
import dagger.internal.Preconditions;
import app.dateformat.DateFormatter;

public final class RideComponent {
    public static RideComponent.Builder newBuilder() {
        return new RideComponent.Builder();
    }

    public static final class Builder {
        private ApiServiceHolder appComponent;
        private DateFormatter userComponent;
        private RideId rideId;

        public RideViewModelProvider build() {
            // Throws if any setter was never called, naming the missing type; setters may be
            // called in any order and a later call overwrites an earlier one.
            Preconditions.checkBuilderRequirement(this.rideId, RideId.class);
            Preconditions.checkBuilderRequirement(this.userComponent, DateFormatter.class);
            Preconditions.checkBuilderRequirement(this.appComponent, ApiServiceHolder.class);
            return new RideComponentImpl(this.rideId, this.userComponent, this.appComponent);
        }

        public RideComponent.Builder setAppComponent(ApiServiceHolder appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public RideComponent.Builder setRideId(RideId rideId) {
            this.rideId = Preconditions.checkNotNull(rideId);
            return this;
        }

        public RideComponent.Builder setUserComponent(DateFormatter userComponent) {
            this.userComponent = Preconditions.checkNotNull(userComponent);
            return this;
        }

        private Builder() {
        }
    }

    private static final class RideComponentImpl implements RideViewModelProvider {
        private final DateFormatter userComponent;
        private final RideComponentImpl self = this;
        private final ApiServiceHolder appComponent;
        private final RideId rideId;

        private RideComponentImpl(RideId rideId, DateFormatter userComponent, ApiServiceHolder appComponent) {
            this.rideId = rideId;
            this.userComponent = userComponent;
            this.appComponent = appComponent;
        }

        private DefaultRequestPhoneCallAction createTimeProvider() {
            // Makes a fresh DefaultRequestPhoneCallAction on each call; a null service from the
            // holder fails here, before it can reach the view model.
            return new DefaultRequestPhoneCallAction(Preconditions.checkNotNullFromComponent(this.appComponent.getService()));
        }

        private VehicleDetailsViewModel createViewModelFactory() {
            // Arguments go in a fixed order: ride id string, ride provider from the DateFormatter,
            // then the phone-call action; a null ride provider fails here.
            return new VehicleDetailsViewModel(RideIdMapper.toRideIdString(this.rideId), Preconditions.checkNotNullFromComponent(this.userComponent.getRideProvider()), this.createTimeProvider());
        }

        @Override
        public RideViewModel getViewModel() {
            // Returns a new instance on every call, so callers that want one shared view model
            // must keep it themselves.
            return this.createViewModelFactory();
        }
    }
}
