package app.preferences;

/**
 * Interface for wrappers of [SharedPreferences].
 *
 * @param <T> Type of the value held by the [Preference]
 */
public interface Preference<T> {
    /**
     * Implementations read the backing store on every call and keep no cached value.
     */
    T getValue();

    /**
     * The shown implementations write with apply(), which is asynchronous and reports no write
     * failure.
     */
    void setValue(T value);
}
