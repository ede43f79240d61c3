/*
 * Binding rules that expose one TosNotAcceptedSubject as both the event source and the signaler,
 * and wrap the signaler in an API error handler.
 */
package tos;

import app.api.ApiErrorMatcher;

public final class TosModule {
    public final TosProvider asTosProvider(TosNotAcceptedSubject subject) {
        return subject;
    }

    public final TosNotAcceptedSignaler asSignaler(TosNotAcceptedSubject subject) {
        return subject;
    }

    public final TosNotAcceptedSubject provideSubject() {
        return new TosNotAcceptedSubject();
    }

    public final ApiErrorMatcher provideHandler(TosNotAcceptedSignaler signaler) {
        return new TosNotAcceptedHandler(signaler);
    }
}
