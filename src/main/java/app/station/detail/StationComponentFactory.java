/*
 * Assembles a StationComponent from three required inputs: a StationModule carrying the station,
 * AppDependencies, and an AddressFormatterHolder supplying the formatter. Callers get a Builder,
 * set each input through either the setModule-style setters or their short aliases, and then call
 * build, which rejects any input left unset. The built component creates a fresh StationViewModel
 * on every getViewModel call. It pairs the holder's formatter with the station that
 * StationProvider takes from the module.
 */
package app.station.detail;

import address.AddressFormatterHolder;
import app.startup.AppDependencies;

import dagger.internal.Preconditions;

public final class StationComponentFactory {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Holds the StationModule, which is set through setAddressModule or its alias module.
         */
        private StationModule addressModule;
        /**
         * Holds the AppDependencies, which is set through setNetworkModule or its alias
         * dependencies.
         */
        private AppDependencies networkModule;
        /**
         * Holds the AddressFormatterHolder, which is set through setStationModule or its alias
         * formatter.
         */
        private AddressFormatterHolder stationModule;

        private Builder() {
        }

        public Builder setAddressModule(StationModule stationModule) {
            // Rejects null at once, so build only has to detect setters that were never called.
            this.addressModule = (StationModule) Preconditions.checkNotNull(stationModule);
            return this;
        }

        public Builder setNetworkModule(AppDependencies appDependencies) {
            this.networkModule = (AppDependencies) Preconditions.checkNotNull(appDependencies);
            return this;
        }

        public StationComponent build() {
            // Each check fails if its field is still null, naming the missing class. All three
            // inputs must be set before a component is created.
            Preconditions.checkBuilderRequirement(this.addressModule, StationModule.class);
            Preconditions.checkBuilderRequirement(this.networkModule, AppDependencies.class);
            Preconditions.checkBuilderRequirement(this.stationModule, AddressFormatterHolder.class);
            // The constructor order is module, dependencies, then formatter holder, which is not
            // the order of the field names.
            return new StationComponentImpl(this.addressModule, this.networkModule, this.stationModule);
        }

        public Builder setStationModule(AddressFormatterHolder addressFormatterHolder) {
            this.stationModule = (AddressFormatterHolder) Preconditions.checkNotNull(addressFormatterHolder);
            return this;
        }

        /** The setters under the names StationDetailsViewModelFactory calls. */
        public Builder dependencies(AppDependencies appDependencies) {
            return setNetworkModule(appDependencies);
        }

        public Builder module(StationModule stationModule) {
            return setAddressModule(stationModule);
        }

        public Builder formatter(AddressFormatterHolder addressFormatterHolder) {
            return setStationModule(addressFormatterHolder);
        }
    }

    private static final class StationComponentImpl implements StationComponent {
        private final AddressFormatterHolder addressModule;
        private final StationComponentImpl self;
        private final StationModule stationModule;

        private StationComponentImpl(StationModule stationModule, AppDependencies appDependencies, AddressFormatterHolder addressFormatterHolder) {
            this.self = this;
            this.addressModule = addressFormatterHolder;
            this.stationModule = stationModule;
        }

        private StationViewModel createViewModel() {
            // The formatter must not be null. The station is read from the module and null-checked
            // in StationProvider.
            return new StationViewModel(Preconditions.checkNotNullFromComponent(this.addressModule.getFormatter()), StationProvider.provideStation(this.stationModule));
        }

        @Override
        public StationViewModelBase getViewModel() {
            // No caching: each call returns a separate view model with its own store and streams.
            return createViewModel();
        }
    }
}
