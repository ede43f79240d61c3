package app.logging2;

import android.app.Application;

import fz.Intrinsics;

import java.util.ServiceLoader;

import ty.CollectionsKt;

/**
 * Picks a SinkFactory registered through ServiceLoader and asks it for the application's sink.
 */
public final class SinkLoader {
    public static final MessageSink loadSink(Application application) {
        Intrinsics.g(application, "application");
        ServiceLoader load = ServiceLoader.load(SinkFactory.class);
        Intrinsics.d(load);
        return ((SinkFactory) CollectionsKt.j0(load)).createSink(application);
    }
}
