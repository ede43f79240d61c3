package app.ride.state;

public final class ConsumerExtensionsKt {

    /**
     * Pushes the single shared EmptyPlaceholder instance into the given consumer.
     */
    public static final void emitDefault(io.reactivex.functions.Consumer<Object> $this$emitDefault) throws Exception {
        $this$emitDefault.accept(EmptyPlaceholder.INSTANCE);
    }
}
