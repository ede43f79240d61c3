/*
 * Pushes the shared EmptyPlaceholder instance into a knot input.
 */
package app.ride.state;

public final class ConsumerExtensionsKt {

    public static final void emitDefault(knot.Knot.Input<Object> $this$emitDefault) {
        $this$emitDefault.accept(EmptyPlaceholder.INSTANCE);
    }
}
