package app.services;

/**
 * Makes the marketing message stream; ServiceRegistry.load uses the first one that ServiceLoader
 * finds.
 */
public interface ServiceFactory {
    FeatureSet create();
}
