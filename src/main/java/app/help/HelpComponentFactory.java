/*
 * Builds the help dependency graph with a Dagger-style builder. The builder methods set the three
 * dependencies, and build() checks that each was supplied before creating the component. Every
 * call to helpViewModel() constructs a fresh StateHelpViewModel around a new
 * DefaultBaseHelpAction. That action pulls the bootstrap repository and the selected-product
 * action from the supplied components.
 */
package app.help;

import app.bootstrap.BootstrapProvider;
import app.inject.ApiServiceHolder;
import app.products.ProductsComponent;

public final class HelpComponentFactory {

    public static final class Builder {

        private BootstrapProvider bootstrapProvider;

        private ApiServiceHolder apiServiceHolder;

        private ProductsComponent productsComponent;

        private Builder() {
        }

        public Builder apiServiceHolder(ApiServiceHolder apiServiceHolder) {
            // Each setter rejects null right away, while a dependency that was never set is caught
            // later in build. The setters may be called in any order.
            this.apiServiceHolder = dagger.internal.Preconditions.checkNotNull(apiServiceHolder);
            return this;
        }

        public Builder productsComponent(ProductsComponent productsComponent) {
            this.productsComponent = dagger.internal.Preconditions.checkNotNull(productsComponent);
            return this;
        }

        public Builder setCoreDependency(BootstrapProvider bootstrapProvider) {
            this.bootstrapProvider = dagger.internal.Preconditions.checkNotNull(bootstrapProvider);
            return this;
        }

        public HelpComponent build() {
            // Fails with an error naming the missing class when a required dependency was never
            // set.
            dagger.internal.Preconditions.checkBuilderRequirement(this.bootstrapProvider, BootstrapProvider.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.apiServiceHolder, ApiServiceHolder.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.productsComponent, ProductsComponent.class);
            return new HelpComponentImpl(this.bootstrapProvider, this.apiServiceHolder, this.productsComponent);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private static final class HelpComponentImpl implements HelpComponent {

        private final HelpComponentImpl helpComponentImpl;

        private final BootstrapProvider bootstrapProvider;

        private final ProductsComponent productsComponent;

        private DefaultBaseHelpAction helpActionImpl() {
            // Both lookups run again on every call, and checkNotNullFromComponent fails if either
            // component returns null.
            return new DefaultBaseHelpAction(dagger.internal.Preconditions.checkNotNullFromComponent(this.bootstrapProvider.getBootstrapRepository()), dagger.internal.Preconditions.checkNotNullFromComponent(this.productsComponent.getSelectedProductAction()));
        }

        private StateHelpViewModel helpViewModelImpl() {
            // Nothing is cached or scoped, so each call yields a separate view model with its own
            // action.
            return new StateHelpViewModel(helpActionImpl());
        }

        @Override
        public HelpViewModel helpViewModel() {
            return helpViewModelImpl();
        }

        private HelpComponentImpl(BootstrapProvider bootstrapProvider, ApiServiceHolder apiServiceHolder, ProductsComponent productsComponent) {
            this.helpComponentImpl = this;
            this.bootstrapProvider = bootstrapProvider;
            this.productsComponent = productsComponent;
        }
    }
}
