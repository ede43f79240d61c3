/*
 * Holds a value that callers read through getValue and can refresh.
 */
package event;

public interface ValueHolder<T> {
    void refresh();

    T getValue();
}
