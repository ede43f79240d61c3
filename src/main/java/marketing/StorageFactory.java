package marketing;

import ry.a_2;

/**
 * Exposes a DefaultMessageCenterStreamer as a MarketingStatusSource through
 * module.bindMessageCenterStreamer. The field named contextProvider supplies that streamer.
 */
public final class StorageFactory implements lx.e_2<MarketingStatusSource> {
    private final MarketingModule module;

    private final a_2<DefaultMessageCenterStreamer> contextProvider;

    public StorageFactory(MarketingModule module,
            a_2<DefaultMessageCenterStreamer> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static StorageFactory create(MarketingModule module,
            a_2<DefaultMessageCenterStreamer> contextProvider) {
        return new StorageFactory(module, contextProvider);
    }

    public static MarketingStatusSource provideStorage(MarketingModule module,
            DefaultMessageCenterStreamer defaultMessageCenterStreamer) {
        return lx.i_2.e(module.bindMessageCenterStreamer(defaultMessageCenterStreamer));
    }

    @Override
    public MarketingStatusSource get() {
        return provideStorage(this.module, this.contextProvider.get());
    }
}
