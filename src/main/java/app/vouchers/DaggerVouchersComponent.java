/*
 * Builds the object graph for the vouchers screen. The Builder takes five required dependencies,
 * each reachable under two setter names, and build fails if any is missing. The component then
 * assembles a view model on demand from freshly created objects: a stream action that wraps a
 * fetch action, a voucher service and a voucher mapper. The mapper draws on the money formatter,
 * the time formatter and the time provider.
 */
package app.vouchers;

import app.dateformat.DateFormatter;
import app.inject.ApiServiceHolder;
import app.payment2.PaymentServices;
import app.startup.AppDependencies;
import app.ticketing2.DefaultGetUserTicketingVouchersAction;
import app.ticketing2.DefaultStreamUserTicketingVouchersAction;
import app.ticketing2.TicketingVoucherMapper;
import app.time.TimeComponent;

import dagger.internal.Preconditions;

public final class DaggerVouchersComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Each field is set either by its own setter or by the alias setter named after its type;
         * for example, dateFormatter writes networkComponent.
         */
        private ApiServiceHolder appComponent;
        private PaymentServices dependencies;
        private DateFormatter networkComponent;
        private AppDependencies paymentComponent;
        private TimeComponent ticketsComponent;

        private Builder() {
        }

        public Builder appComponent(ApiServiceHolder appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder dependencies(PaymentServices dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public Builder networkComponent(DateFormatter networkComponent) {
            this.networkComponent = Preconditions.checkNotNull(networkComponent);
            return this;
        }

        public Builder paymentComponent(AppDependencies paymentComponent) {
            this.paymentComponent = Preconditions.checkNotNull(paymentComponent);
            return this;
        }

        public Builder ticketsComponent(TimeComponent ticketsComponent) {
            this.ticketsComponent = Preconditions.checkNotNull(ticketsComponent);
            return this;
        }

        /** The setters under the names the view model factory calls. */
        public Builder apiServiceHolder(ApiServiceHolder apiServiceHolder) {
            return appComponent(apiServiceHolder);
        }

        public Builder paymentServices(PaymentServices paymentServices) {
            return dependencies(paymentServices);
        }

        public Builder dateFormatter(DateFormatter dateFormatter) {
            return networkComponent(dateFormatter);
        }

        public Builder appDependencies(AppDependencies appDependencies) {
            return paymentComponent(appDependencies);
        }

        public Builder timeComponent(TimeComponent timeComponent) {
            return ticketsComponent(timeComponent);
        }

        /**
         * All five values must be supplied, through either setter name, before build.
         * checkBuilderRequirement throws and names the first missing type in the order the checks
         * run.
         */
        public VouchersComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, ApiServiceHolder.class);
            Preconditions.checkBuilderRequirement(dependencies, PaymentServices.class);
            Preconditions.checkBuilderRequirement(networkComponent, DateFormatter.class);
            Preconditions.checkBuilderRequirement(paymentComponent, AppDependencies.class);
            Preconditions.checkBuilderRequirement(ticketsComponent, TimeComponent.class);
            return new ComponentImpl(appComponent, dependencies, networkComponent, paymentComponent, ticketsComponent);
        }
    }

    /**
     * Nothing is cached here, so each getViewModel call constructs a full new chain of mapper,
     * actions and view model.
     */
    private static final class ComponentImpl implements VouchersComponent {
        private final ComponentImpl component = this;

        private final ApiServiceHolder appComponent;
        private final PaymentServices dependencies;
        private final DateFormatter networkComponent;
        private final TimeComponent ticketsComponent;

        private ComponentImpl(ApiServiceHolder appComponent,
                PaymentServices dependencies,
                DateFormatter networkComponent,
                AppDependencies paymentComponent,
                TimeComponent ticketsComponent) {
            this.appComponent = appComponent;
            this.dependencies = dependencies;
            this.ticketsComponent = ticketsComponent;
            this.networkComponent = networkComponent;
        }

        @Override
        public VouchersViewModel getViewModel() {
            return createViewModel();
        }

        private DefaultUserTicketingVouchersViewModel createViewModel() {
            return new DefaultUserTicketingVouchersViewModel(createStreamAction());
        }

        /**
         * Requests the voucher service from networkComponent and throws through
         * checkNotNullFromComponent if it is null. The stream action also receives its own fetch
         * action.
         */
        private DefaultStreamUserTicketingVouchersAction createStreamAction() {
            return new DefaultStreamUserTicketingVouchersAction(createFetchAction(),
                    Preconditions.checkNotNullFromComponent(networkComponent.getTicketingVoucherService()), createMapper());
        }

        /**
         * Uses the service from appComponent for the fetch and pairs it with a mapper separate
         * from the one given to the stream action.
         */
        private DefaultGetUserTicketingVouchersAction createFetchAction() {
            return new DefaultGetUserTicketingVouchersAction(Preconditions.checkNotNullFromComponent(appComponent.getService()),
                    createMapper());
        }

        /**
         * Called twice per view model, once for the fetch action and once for the stream action,
         * so the two never share a mapper instance. Money formatting comes from dependencies; the
         * time formatter and time provider come from ticketsComponent.
         */
        private TicketingVoucherMapper createMapper() {
            return new TicketingVoucherMapper(Preconditions.checkNotNullFromComponent(dependencies.getMoneyFormatter()),
                    Preconditions.checkNotNullFromComponent(ticketsComponent.getTimeFormatter()),
                    Preconditions.checkNotNullFromComponent(ticketsComponent.getTimeProvider()));
        }
    }
}
