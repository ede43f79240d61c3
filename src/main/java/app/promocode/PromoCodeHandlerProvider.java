/*
 * Dagger factory for the promo code IntentHandler. get takes an Environment from its provider and
 * lets PromoCodeHandlerFactory build a PromoCodeHandler bound to that environment's app link host.
 * Each get creates a new handler and reads the host again.
 */
package app.promocode;

import app.clicks.Environment;
import app.di7.IntentHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromoCodeHandlerProvider implements Factory<IntentHandler> {

    private final PromoCodeHandler.PromoCodeHandlerFactory promoCodeHandlerFactory;
    private final Provider<Environment> environmentProvider;

    public PromoCodeHandlerProvider(PromoCodeHandler.PromoCodeHandlerFactory promoCodeHandlerFactory, Provider<Environment> environmentProvider) {
        this.promoCodeHandlerFactory = promoCodeHandlerFactory;
        this.environmentProvider = environmentProvider;
    }

    @Override
    public IntentHandler get() {
        return provideHandler(promoCodeHandlerFactory, environmentProvider.get());
    }

    /**
     * A null handler from the factory raises a NullPointerException.
     */
    public static IntentHandler provideHandler(PromoCodeHandler.PromoCodeHandlerFactory promoCodeHandlerFactory, Environment environment) {
        return Preconditions.checkNotNullFromProvides(promoCodeHandlerFactory.create(environment));
    }
}
