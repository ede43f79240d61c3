package app.rx;

/**
 * Implemented by anything that subscribes a de.halfbit.knot.CompositeKnot of the same State type.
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
        register(store);
    }

    /**
     * The same again under the name the booking screen's delegates implement (the cancel-ride
     * delegate, the location picker, the ticket reminder). The three defaults forward in a ring
     * (subscribe, subscribe2, register), so whichever one a feature implements is reached.
     */
    default void register(de.halfbit.knot.CompositeKnot<State> store) {
        subscribe(store);
    }
}
