/*
 * Supplies the support bindings. A MessageChannel is returned unchanged as both MessageSink and
 * MessageSource, and createMessageChannel makes a new channel on each call.
 */
package app.feedback;

import app.api.ApiErrorMatcher;

public final class SupportModule {

    public final MessageSource provideMessageSource(MessageChannel impl) {
        return impl;
    }

    public final MessageSink provideMessageSink(MessageChannel impl) {
        return impl;
    }

    public final MessageChannel createMessageChannel() {
        return new MessageChannel();
    }

    public final ApiErrorMatcher provideApiErrorHandler(MessageSink notifier) {
        return new ApiErrorHandler(notifier);
    }
}
