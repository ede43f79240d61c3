/*
 * Holds only the static method that returns a MessageChannel as a MessageSource via SupportModule,
 * throwing if the module returns null.
 */
package app.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MessageSourceProvider implements Factory<MessageSource> {
    public static MessageSource provideMessageSource(SupportModule module, MessageChannel impl) {
        return Preconditions.checkNotNullFromProvides(module.provideMessageSource(impl));
    }
}
