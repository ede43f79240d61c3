package app.preferences2;

import a00.g_2;

import java.util.Optional;

/**
 * Source of optional values.
 */
public interface OptionalValueSource<T> {
    /**
     * An empty Optional means that no value is present.
     */
    g_2<Optional<T>> observe();
}
