/*
 * Dagger factory that turns AppModule.provideDefault into a Provider of LockControl. Each get
 * builds a fresh controller through the module, and nothing is cached here.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModuleFactory implements Factory<LockControl> {

    private final AppModule module;

    public AppModuleFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public LockControl get() {
        return provideDefault(module);
    }

    public static AppModuleFactory create(AppModule module) {
        return new AppModuleFactory(module);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if the module returns null.
     */
    public static LockControl provideDefault(AppModule appModule) {
        return Preconditions.checkNotNullFromProvides(appModule.provideDefault());
    }
}
