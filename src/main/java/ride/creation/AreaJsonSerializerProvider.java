/*
 * Creates a new AreaJsonSerializerImpl on every createSerializer call.
 */
package ride.creation;

public final class AreaJsonSerializerProvider {
    public final AreaJsonSerializer createSerializer() {
        return new AreaJsonSerializerImpl();
    }
}
