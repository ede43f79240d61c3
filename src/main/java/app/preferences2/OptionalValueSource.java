package app.preferences2;

import kotlinx.coroutines.flow.Flow;

import java.util.Optional;

/**
 * Source of optional values.
 */
public interface OptionalValueSource<T> {
    /**
     * An empty Optional means that no value is present.
     */
    Flow<Optional<T>> observe();
}
