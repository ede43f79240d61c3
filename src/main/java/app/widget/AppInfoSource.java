package app.widget;

/**
 * Load state of a streamed value (the payment methods): Loading until a value arrives, then
 * Loaded with it. Sealed, so a when over the two states needs no else branch.
 */
public abstract sealed class AppInfoSource<T> permits Loaded, Loading {

    protected AppInfoSource(Object marker) {
    }
}
