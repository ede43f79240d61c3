package app.rx;

/**
 * Implemented by anything that subscribes an de.halfbit.knot.CompositeKnot of the same State type.
 */
public interface StateSource<State> {
    void subscribe(de.halfbit.knot.CompositeKnot<State> store);
}
