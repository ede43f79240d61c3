/*
 * Supplies the IntentHandler for ride-creation app links by passing the environment, bootstrap
 * source and time provider to the injected RideCreationAppLinkParser.Factory.
 */
package app.deeplink;

import app.bootstrap.BootstrapSource;
import app.clicks.Environment;
import app.di7.IntentHandler;
import app.time.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeepLinkModuleFactory {
    public static IntentHandler provideDeepLinkParser(RideCreationAppLinkParser.Factory factory, Environment environment, BootstrapSource bootstrapSource, TimeProvider timeProvider) {
        // checkNotNullFromProvides fails at once if the factory returns null, so callers never
        // receive a null handler.
        return Preconditions.checkNotNullFromProvides(factory.create(environment, bootstrapSource, timeProvider));
    }
}
