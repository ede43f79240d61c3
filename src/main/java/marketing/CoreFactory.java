/*
 * Supplies a FeatureSet from MarketingModule.provideInboxMessagesStream, which takes no inputs; a
 * null result throws NullPointerException.
 */
package marketing;

import app.services.FeatureSet;

public final class CoreFactory implements dagger.internal.Factory<FeatureSet> {
    private final MarketingModule module;

    public CoreFactory(MarketingModule module) {
        this.module = module;
    }

    public static CoreFactory create(MarketingModule module) {
        return new CoreFactory(module);
    }

    public static FeatureSet provideCore(MarketingModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideInboxMessagesStream());
    }

    /**
     * No providers are needed, so each get() only calls the module again.
     */
    @Override
    public FeatureSet get() {
        return provideCore(this.module);
    }
}
