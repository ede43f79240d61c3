/*
 * Stateless singleton: the private constructor leaves INSTANCE as its only instance.
 */
package app.ride.state;

final class UnusedStateObject {
    public static final UnusedStateObject INSTANCE = new UnusedStateObject();

    private UnusedStateObject() {
    }
}
