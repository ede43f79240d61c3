/*
 * Dagger factory for MessageChannel: get() delegates to SupportModule.createMessageChannel, which
 * returns a new channel each time, so two get() calls yield separate channels that share no
 * messages.
 */
package app.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageChannelProvider implements Factory<MessageChannel> {
    private final SupportModule module;

    public MessageChannelProvider(SupportModule module) {
        this.module = module;
    }

    public static MessageChannelProvider create(SupportModule module) {
        return new MessageChannelProvider(module);
    }

    public static MessageChannel provideMessageChannel(SupportModule module) {
        return Preconditions.checkNotNullFromProvides(module.createMessageChannel());
    }

    @Override
    public MessageChannel get() {
        return provideMessageChannel(module);
    }
}
