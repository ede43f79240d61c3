package app.rx;

/**
 * Implemented by anything that subscribes an mx.b_2 of the same State type.
 */
public interface StateSource<State> {
    void subscribe(de.halfbit.knot.CompositeKnot<State> store);
}
