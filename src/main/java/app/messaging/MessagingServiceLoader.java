/*
 * Finds a MessageHandlerProvider through Java's ServiceLoader and asks it for the app's
 * MessageHandler.
 */
package app.messaging;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import java.util.ServiceLoader;

import kotlin.collections.CollectionsKt;

public final class MessagingServiceLoader {
    public static final MessageHandler load(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        ServiceLoader<MessageHandlerProvider> serviceLoader = ServiceLoader.load(MessageHandlerProvider.class);
        Intrinsics.checkNotNull(serviceLoader);
        // Takes the first provider in iteration order and ignores the rest. CollectionsKt.first
        // throws NoSuchElementException when no provider is registered.
        MessageHandlerProvider provider = (MessageHandlerProvider) CollectionsKt.first(serviceLoader);
        return provider.createHandler(application);
    }
}
