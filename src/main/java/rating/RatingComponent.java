/*
 * Dependency component for the rating screen. A Builder gathers five inputs, each through a
 * null-checked setter or its alias, and build() fails unless all five are set. It then returns an
 * implementation whose getViewModel assembles a RatingViewModel from a criteria-loading action, a
 * submit action and the screen arguments. Nothing is cached, so every getViewModel call creates
 * the actions and the view model anew.
 */
package rating;

import app.inject.ApiServiceHolder;
import app.products.di.ProductsRepositoryProvider;
import app.services2.AppComponentHolder;
import app.startup.AppDependencies;

import dagger.internal.Preconditions;

public final class RatingComponent {

    /**
     * Returns a fresh builder each time, so every component gets its own set of inputs.
     */
    public static Builder create() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * All five fields start null and must be set before build(). Setting one again replaces
         * the earlier value.
         */
        private RatingScreenArgs args;

        private AppDependencies appModule;

        private ApiServiceHolder reviewModule;

        private ProductsRepositoryProvider ratingDependencies;

        private AppComponentHolder rideDependencies;

        public Builder setAppModule(AppDependencies value) {
            // Preconditions.checkNotNull throws on a null argument, so a setter never stores null.
            this.appModule = (AppDependencies) Preconditions.checkNotNull(value);
            return this;
        }

        public RatingViewModelProvider build() {
            // checkBuilderRequirement throws IllegalStateException naming the first unset type.
            // The checks run in this order: args, app module, review module, rating dependencies,
            // ride dependencies.
            Preconditions.checkBuilderRequirement(this.args, RatingScreenArgs.class);
            Preconditions.checkBuilderRequirement(this.appModule, AppDependencies.class);
            Preconditions.checkBuilderRequirement(this.reviewModule, ApiServiceHolder.class);
            Preconditions.checkBuilderRequirement(this.ratingDependencies, ProductsRepositoryProvider.class);
            Preconditions.checkBuilderRequirement(this.rideDependencies, AppComponentHolder.class);
            // The result is typed as RatingViewModelProvider, so callers see only the view model
            // accessor.
            return new RatingComponentImpl(this.args, this.appModule, this.reviewModule, this.ratingDependencies, this.rideDependencies);
        }

        public Builder setReviewModule(ApiServiceHolder value) {
            this.reviewModule = (ApiServiceHolder) Preconditions.checkNotNull(value);
            return this;
        }

        public Builder setRatingDependencies(ProductsRepositoryProvider value) {
            this.ratingDependencies = (ProductsRepositoryProvider) Preconditions.checkNotNull(value);
            return this;
        }

        public Builder setArgs(RatingScreenArgs value) {
            this.args = (RatingScreenArgs) Preconditions.checkNotNull(value);
            return this;
        }

        public Builder setRideDependencies(AppComponentHolder value) {
            this.rideDependencies = (AppComponentHolder) Preconditions.checkNotNull(value);
            return this;
        }

        /** The setters under the names the view model factory calls. */
        public Builder context(AppDependencies value) {
            return setAppModule(value);
        }

        public Builder apiServiceHolder(ApiServiceHolder value) {
            return setReviewModule(value);
        }

        public Builder productsRepositoryProvider(ProductsRepositoryProvider value) {
            return setRatingDependencies(value);
        }

        public Builder appComponentHolder(AppComponentHolder value) {
            return setRideDependencies(value);
        }

        public Builder args(RatingScreenArgs value) {
            return setArgs(value);
        }

        private Builder() {}
    }

    /**
     * Holds the collaborators that the view model graph needs and builds that graph on demand from
     * them.
     */
    private static final class RatingComponentImpl implements RatingViewModelProvider {
        private final AppComponentHolder rideDependencies;

        private final ProductsRepositoryProvider ratingDependencies;

        private final ApiServiceHolder reviewModule;

        private final RatingScreenArgs args;

        private final RatingComponentImpl self = this;

        private DefaultGetRatingCriteriaAction createRatingDependencies() {
            // The criteria action receives the ride action and the products repository.
            // checkNotNullFromComponent throws if either holder returns null.
            return new DefaultGetRatingCriteriaAction(Preconditions.checkNotNullFromComponent(this.rideDependencies.getRideAction()), Preconditions.checkNotNullFromComponent(this.ratingDependencies.getProductsRepository()));
        }

        private DefaultSubmitRatingAction createRatingReviewDependencies() {
            // The submit action is built around the service from the API holder, with the same
            // rejection of null.
            return new DefaultSubmitRatingAction(Preconditions.checkNotNullFromComponent(this.reviewModule.getService()));
        }

        private RatingViewModel createRatingScreen() {
            // The arguments are unwrapped through RatingScreenArgsFactory, so a null RatingArgs
            // fails here rather than inside the view model.
            return new RatingViewModel(createRatingDependencies(), createRatingReviewDependencies(), RatingScreenArgsFactory.provideRatingArgs(this.args));
        }

        @Override
        public RatingViewModel2 getViewModel() {
            // Each call returns a new view model, so two calls never share state.
            return createRatingScreen();
        }

        private RatingComponentImpl(RatingScreenArgs args, AppDependencies appModule, ApiServiceHolder reviewModule, ProductsRepositoryProvider ratingDependencies, AppComponentHolder rideDependencies) {
            this.rideDependencies = rideDependencies;
            this.ratingDependencies = ratingDependencies;
            this.reviewModule = reviewModule;
            this.args = args;
        }
    }
}
