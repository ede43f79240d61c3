/*
 * Builds the series detail screen's objects: a Builder collects the holders, rejecting nulls as
 * they are set and missing ones at build, and the component then keeps those it reads. Each
 * viewModel() call asks the holders for their current objects and checks that each is non-null. It
 * then builds a new formatter and a new view model from them.
 */
package ixvilin.seriesdetail;

import address.AddressFormatterHolder;
import app.bootstrap.BootstrapProvider;
import app.dateformat.DateFormatter;
import app.startup.AppDependencies;
import app.time.TimeComponent;
import current.ride.RideRepository;
import dagger.internal.Preconditions;
import userauth.UserAuthLocator;

/**
 * Series detail component: builds the series detail view model from the app's holders. Written in
 * the form of the generated components (no annotation processing).
 */
public final class RideSeriesComponent {
    /**
     * Set once by the constructor and read again on every viewModel() call, so the holders'
     * getters are asked each time rather than at build.
     */
    private final AppDependencies appDependencies;
    private final BootstrapProvider bootstrapProvider;
    private final RideSeriesId rideSeriesId;
    private final RideRepository rideRepository;
    private final TimeComponent timeComponent;
    private final AddressFormatterHolder addressFormatterHolder;

    /**
     * Private: build() is the only way in, so every field has passed the builder's checks.
     */
    private RideSeriesComponent(AppDependencies appDependencies, BootstrapProvider bootstrapProvider, RideSeriesId rideSeriesId, RideRepository rideRepository, TimeComponent timeComponent, AddressFormatterHolder addressFormatterHolder) {
        this.appDependencies = appDependencies;
        this.bootstrapProvider = bootstrapProvider;
        this.rideSeriesId = rideSeriesId;
        this.rideRepository = rideRepository;
        this.timeComponent = timeComponent;
        this.addressFormatterHolder = addressFormatterHolder;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * checkNotNullFromComponent throws a NullPointerException when a getter returns null, so a
     * holder that has not got its object yet fails here, not inside the formatter.
     */
    private DefaultRideSeriesFormatter createFormatter() {
        return new DefaultRideSeriesFormatter(Preconditions.checkNotNullFromComponent(timeComponent.getTimeFormatter()), Preconditions.checkNotNullFromComponent(timeComponent.getTimeProvider()), Preconditions.checkNotNullFromComponent(addressFormatterHolder.getFormatter()), Preconditions.checkNotNullFromComponent(bootstrapProvider.getBootstrapRepository()));
    }

    public RideSeriesDetailViewModel viewModel() {
        // The id object is unwrapped: the view model gets only its string value, together with a
        // formatter made fresh for this call.
        return new RideSeriesDetailViewModel(createFormatter(), Preconditions.checkNotNullFromComponent(appDependencies.getUserSeriesRepository()), rideSeriesId.getValue(), Preconditions.checkNotNullFromComponent(rideRepository.getRideApi()));
    }

    /**
     * Calling a setter twice keeps the last value, and each setter returns this builder so that
     * calls can be chained.
     */
    public static final class Builder {
        private AppDependencies appDependencies;
        private BootstrapProvider bootstrapProvider;
        private DateFormatter dateFormatter;
        private RideSeriesId rideSeriesId;
        private RideRepository rideRepository;
        private UserAuthLocator userAuthLocator;
        private TimeComponent timeComponent;
        private AddressFormatterHolder addressFormatterHolder;

        private Builder() {
        }

        public Builder appDependencies(AppDependencies appDependencies) {
            // checkNotNull throws a NullPointerException at once, so a null shows up at the setter
            // that got it rather than at build.
            this.appDependencies = Preconditions.checkNotNull(appDependencies);
            return this;
        }

        public Builder bootstrapProvider(BootstrapProvider bootstrapProvider) {
            this.bootstrapProvider = Preconditions.checkNotNull(bootstrapProvider);
            return this;
        }

        public Builder dateFormatter(DateFormatter dateFormatter) {
            this.dateFormatter = Preconditions.checkNotNull(dateFormatter);
            return this;
        }

        public Builder rideSeriesId(RideSeriesId rideSeriesId) {
            this.rideSeriesId = Preconditions.checkNotNull(rideSeriesId);
            return this;
        }

        public Builder rideRepository(RideRepository rideRepository) {
            this.rideRepository = Preconditions.checkNotNull(rideRepository);
            return this;
        }

        public Builder userAuthLocator(UserAuthLocator userAuthLocator) {
            this.userAuthLocator = Preconditions.checkNotNull(userAuthLocator);
            return this;
        }

        public Builder timeComponent(TimeComponent timeComponent) {
            this.timeComponent = Preconditions.checkNotNull(timeComponent);
            return this;
        }

        public Builder addressFormatterHolder(AddressFormatterHolder addressFormatterHolder) {
            this.addressFormatterHolder = Preconditions.checkNotNull(addressFormatterHolder);
            return this;
        }

        /**
         * checkBuilderRequirement throws an IllegalStateException naming the class of the first
         * dependency, in this order, whose setter was never called.
         */
        public RideSeriesComponent build() {
            Preconditions.checkBuilderRequirement(appDependencies, AppDependencies.class);
            Preconditions.checkBuilderRequirement(bootstrapProvider, BootstrapProvider.class);
            Preconditions.checkBuilderRequirement(dateFormatter, DateFormatter.class);
            Preconditions.checkBuilderRequirement(rideSeriesId, RideSeriesId.class);
            Preconditions.checkBuilderRequirement(rideRepository, RideRepository.class);
            Preconditions.checkBuilderRequirement(userAuthLocator, UserAuthLocator.class);
            Preconditions.checkBuilderRequirement(timeComponent, TimeComponent.class);
            Preconditions.checkBuilderRequirement(addressFormatterHolder, AddressFormatterHolder.class);
            // The builder stays usable: building again gives another component holding the same
            // holder references.
            return new RideSeriesComponent(appDependencies, bootstrapProvider, rideSeriesId, rideRepository, timeComponent, addressFormatterHolder);
        }
    }
}
