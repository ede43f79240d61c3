/*
 * Finds SinkFactory implementations registered through ServiceLoader and asks the first one found
 * to build a MessageSink for the given Application.
 */
package app.logging2;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import java.util.ServiceLoader;

import kotlin.collections.CollectionsKt;

public final class SinkLoader {
    public static final MessageSink loadSink(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        ServiceLoader load = ServiceLoader.load(SinkFactory.class);
        Intrinsics.checkNotNull(load);
        // Kotlin's first throws NoSuchElementException when no SinkFactory is registered.
        return ((SinkFactory) CollectionsKt.first(load)).createSink(application);
    }
}
