/*
 * Factory for DefaultMessageCenterStreamer that is itself shared, while each get() or
 * newInstance() makes a new streamer.
 */
package marketing;

public final class StorageProvider implements dagger.internal.Factory<DefaultMessageCenterStreamer> {
    /**
     * Every call returns the same factory object.
     */
    public static StorageProvider getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Uses the no-argument constructor, so no dependencies are needed.
     */
    public static DefaultMessageCenterStreamer newInstance() {
        return new DefaultMessageCenterStreamer();
    }

    @Override
    public DefaultMessageCenterStreamer get() {
        return newInstance();
    }

    // Holds the shared factory instance, created on first access.
    private static final class SingletonHolder {
        private static final StorageProvider INSTANCE = new StorageProvider();

        static StorageProvider getInstance() {
            return INSTANCE;
        }
    }
}
