/*
 * Exposes a DefaultMessageCenterStreamer as the MarketingStatusSource through
 * MarketingModule.bindMessageCenterStreamer, rejecting a null result.
 */
package marketing;

import javax.inject.Provider;

public final class StorageFactory implements dagger.internal.Factory<MarketingStatusSource> {
    private final MarketingModule module;

    /**
     * Source of the streamer, the type StorageProvider supplies.
     */
    private final Provider<DefaultMessageCenterStreamer> contextProvider;

    public StorageFactory(MarketingModule module,
            Provider<DefaultMessageCenterStreamer> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static StorageFactory create(MarketingModule module,
            Provider<DefaultMessageCenterStreamer> contextProvider) {
        return new StorageFactory(module, contextProvider);
    }

    /**
     * Static form for callers holding a streamer; a null from the module throws
     * NullPointerException.
     */
    public static MarketingStatusSource provideStorage(MarketingModule module,
            DefaultMessageCenterStreamer defaultMessageCenterStreamer) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindMessageCenterStreamer(defaultMessageCenterStreamer));
    }

    /**
     * Requests a streamer on every call; whether it shares one streamer with SdkFactory depends on
     * that provider.
     */
    @Override
    public MarketingStatusSource get() {
        return provideStorage(this.module, this.contextProvider.get());
    }
}
