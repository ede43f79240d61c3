/*
 * Dependency graph that yields TosViewModel instances. The builder takes a required TosHolder and
 * an optional view-model module. The built provider creates a new view model on each call from the
 * holder's TosProvider.
 */
package tos;

import dagger.internal.Preconditions;

final class TosComponent {

    static final class TosComponentBuilder {
        private TosViewModelModule viewModelModule;
        private TosHolder tosHolder;

        public TosViewModelProvider build() {
            // The module has no fields, so a default instance is made when none was set.
            if (this.viewModelModule == null) {
                this.viewModelModule = new TosViewModelModule();
            }
            // Throws IllegalStateException if setTosHolder was not called before build.
            Preconditions.checkBuilderRequirement(this.tosHolder, TosHolder.class);
            return new TosComponentImpl(this.viewModelModule, this.tosHolder);
        }

        public TosComponentBuilder setTosHolder(TosHolder tosHolder) {
            this.tosHolder = Preconditions.checkNotNull(tosHolder);
            return this;
        }

        private TosComponentBuilder() {
        }
    }

    public static TosComponentBuilder builder() {
        return new TosComponentBuilder();
    }

    private static final class TosComponentImpl implements TosViewModelProvider {
        private final TosComponentImpl self;
        private final TosViewModelModule viewModelModule;
        private final TosHolder tosHolder;

        @Override
        public TosViewModel createViewModel() {
            // The holder's provider is read again on each call, and a null provider throws
            // NullPointerException.
            return TosViewModelFactory.provideViewModel(this.viewModelModule, Preconditions.checkNotNullFromComponent(this.tosHolder.getTosProvider()));
        }

        private TosComponentImpl(TosViewModelModule viewModelModule, TosHolder tosHolder) {
            this.self = this;
            this.viewModelModule = viewModelModule;
            this.tosHolder = tosHolder;
        }
    }
}
