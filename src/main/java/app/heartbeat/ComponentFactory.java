package app.heartbeat;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

/** Simplifies creating a {@link Component} to register with {@link HeartbeatInfo}. */
public class ComponentFactory {

    /** Function that will extract a value from the provided component container data. */
    public interface ContextValueExtractor<T> {
        /**
         * Extract a value from the component container.
         *
         * @param contextData to extract the value from.
         * @return the value represented by the container.
         */
        String extract(T contextData);
    }

    /**
     * The version is fixed when the component is created; use createContextComponent when it
     * depends on the Context.
     */
    public static Component<?> createLibraryComponent(String libraryName, String version) {
        return Component.intoSet(BackNavigation.of(libraryName, version), BackNavigation.class);
    }

    /**
     * Creates a {@link Component} for {@link HeartbeatInfo} to aggregate.
     *
     * @param libraryName of the component to register for heartbeats.
     * @param extractor that returns the version of the provided context.
     * @return a component to register for heartbeats.
     */
    public static Component<?> createContextComponent(
            String libraryName, ContextValueExtractor<Context> extractor) {
        // The entry is only built when the container resolves it, because the version needs the
        // container's Context.
        return Component.intoSetBuilder(BackNavigation.class)
                .add(Dependency.required(Context.class))
                .factory(c -> createFromContext(libraryName, extractor, c))
                .build();
    }

    /**
     * Whatever the extractor returns is used unchanged as the version.
     */
    private static BackNavigation createFromContext(
            String libraryName,
            ContextValueExtractor<Context> extractor,
            com.google.firebase.components.ComponentContainer container) {
        return BackNavigation.of(
                libraryName, extractor.extract(container.get(Context.class)));
    }
}
