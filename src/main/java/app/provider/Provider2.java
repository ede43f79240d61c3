package app.provider;

/**
 * A provider of T in the form some generated factories take their dependencies; any provider or
 * factory becomes one by a method reference (factory::get).
 */
@FunctionalInterface
public interface Provider2<T> extends javax.inject.Provider<T> {
    @Override
    T get();
}
