package app.rx;

/**
 * Implemented by anything that subscribes an mx.b_2 of the same State type.
 */
public interface StateSource<State> {
    default void subscribe(de.halfbit.knot.CompositeKnot<State> store) {
        subscribe2(store);
    }

    /**
     * The same as subscribe, under the name most features implement and their owners call. Each
     * feature implements one of the two; the other forwards to it.
     */
    default void subscribe2(de.halfbit.knot.CompositeKnot<State> store) {
        subscribe(store);
    }
}
