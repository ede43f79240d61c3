/*
 * Hand-wired injection for the sign-up screen. Builder collects a bootstrap provider and an API
 * service holder, and build() fails if either is missing. The component then creates a new
 * SignUpViewModel on every getViewModel call from a fresh initial-data action and a fresh sign-up
 * action.
 */
package app.signup;

import app.bootstrap.BootstrapProvider;
import app.inject.ApiServiceHolder;
import dagger.internal.Preconditions;
import registration.DefaultGetInitialRegistrationDataAction;
import registration.DefaultSignUpAction;

public final class RegistrationComponent {

    public static final class Builder {
        private BootstrapProvider networkModule;
        private ApiServiceHolder storageModule;

        public Builder setNetworkModule(BootstrapProvider bootstrapProvider) {
            this.networkModule = Preconditions.checkNotNull(bootstrapProvider);
            return this;
        }

        public Builder setStorageModule(ApiServiceHolder apiServiceHolder) {
            this.storageModule = Preconditions.checkNotNull(apiServiceHolder);
            return this;
        }

        private Builder() {
        }

        /**
         * Checks the network module before the storage module, so when both are missing the error
         * names BootstrapProvider. Callers receive only the ViewModelHolder interface, not
         * ComponentImpl.
         */
        public ViewModelHolder build() {
            Preconditions.checkBuilderRequirement(this.networkModule, BootstrapProvider.class);
            Preconditions.checkBuilderRequirement(this.storageModule, ApiServiceHolder.class);
            return new ComponentImpl(this.networkModule, this.storageModule);
        }
    }

    private static final class ComponentImpl implements ViewModelHolder {
        private final BootstrapProvider networkModule;
        private final ComponentImpl self;
        private final ApiServiceHolder storageModule;

        @Override
        public RegistrationViewModel getViewModel() {
            return createViewModel();
        }

        private ComponentImpl(BootstrapProvider bootstrapProvider, ApiServiceHolder apiServiceHolder) {
            this.self = this;
            this.networkModule = bootstrapProvider;
            this.storageModule = apiServiceHolder;
        }

        private DefaultGetInitialRegistrationDataAction createApiClient() {
            // Passes the bootstrap repository into the initial-data action; a null from the
            // provider throws here rather than inside the action.
            return new DefaultGetInitialRegistrationDataAction(Preconditions.checkNotNullFromComponent(this.networkModule.getBootstrapRepository()));
        }

        private DefaultSignUpAction createRepository() {
            // The service comes from the holder at each call; a null result throws before
            // DefaultSignUpAction is constructed.
            return new DefaultSignUpAction(Preconditions.checkNotNullFromComponent(this.storageModule.getService()));
        }

        private SignUpViewModel createViewModel() {
            // Builds both actions anew for each view model, so no two view models share them.
            return new SignUpViewModel(createApiClient(), createRepository());
        }
    }

    public static Builder builder() {
        return new Builder();
    }
}
