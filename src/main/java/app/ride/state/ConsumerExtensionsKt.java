package app.ride.state;

public final class ConsumerExtensionsKt {

    /**
     * Pushes the single shared EmptyPlaceholder instance into the given consumer.
     */
    public static final void emitDefault(sx.e_2<Object> $this$emitDefault) {
        $this$emitDefault.accept(EmptyPlaceholder.INSTANCE);
    }
}
