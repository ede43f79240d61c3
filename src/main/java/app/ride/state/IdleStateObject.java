/*
 * Stateless singleton: the private constructor leaves INSTANCE as its only instance.
 */
package app.ride.state;

final class IdleStateObject {
    public static final IdleStateObject INSTANCE = new IdleStateObject();

    private IdleStateObject() {
    }
}
