/*
 * Dagger factory that exposes a MessageChannel as a MessageSink. get() takes a channel from its
 * provider and passes it through SupportModule.provideMessageSink, which returns that same object.
 * Messages posted here reach a MessageSource only if both were given the same channel instance.
 */
package app.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageSinkProvider implements Factory<MessageSink> {
    private final SupportModule module;
    private final Provider<MessageChannel> channelProvider;

    public MessageSinkProvider(SupportModule module, Provider<MessageChannel> channelProvider) {
        this.module = module;
        this.channelProvider = channelProvider;
    }

    public static MessageSinkProvider create(SupportModule module, Provider<MessageChannel> channelProvider) {
        return new MessageSinkProvider(module, channelProvider);
    }

    public static MessageSink provideMessageSink(SupportModule module, MessageChannel impl) {
        return Preconditions.checkNotNullFromProvides(module.provideMessageSink(impl));
    }

    @Override
    public MessageSink get() {
        MessageChannel messageChannel = channelProvider.get();
        return provideMessageSink(module, messageChannel);
    }
}
