/*
 * Stateless singleton: the private constructor leaves INSTANCE as its only instance.
 */
package app.ride.state;

final class EmptyPlaceholder {
    public static final EmptyPlaceholder INSTANCE = new EmptyPlaceholder();

    private EmptyPlaceholder() {
    }
}
