package app.messaging;

import android.app.Application;

import fz.Intrinsics;

import java.util.ServiceLoader;

import ty.CollectionsKt;

public final class MessagingServiceLoader {
    /**
     * Builds a new handler on every call. ServiceLoader searches with the current thread's context
     * class loader.
     */
    public static final MessageHandler load(Application application) {
        Intrinsics.g(application, "application");
        ServiceLoader<MessageHandlerProvider> serviceLoader = ServiceLoader.load(MessageHandlerProvider.class);
        Intrinsics.d(serviceLoader);
        MessageHandlerProvider provider = (MessageHandlerProvider) CollectionsKt.j0(serviceLoader);
        return provider.createHandler(application);
    }
}
