package app.crypto2;

import java.security.Provider;
import java.security.SecureRandom;

/**
 * Holds the JCA provider and SecureRandom, and both may be null. A null provider is returned as
 * is.
 */
public class ProviderConfig {
    private Provider provider;
    private SecureRandom secureRandom;

    /**
     * Construct an empty config, with a null JCA provider and a default SecureRandom.
     */
    public ProviderConfig()
    {
        this(null, null);
    }

    /**
     * Return the JCA provider to use.
     *
     * @return a JCA provider, may be null.
     */
    public Provider getProvider()
    {
        return provider;
    }

    /**
     * Return the SecureRandom to use.
     *
     * @return the configured SecureRandom, or a new one if none was set
     */
    public SecureRandom getSecureRandom()
    {
        // Without a configured instance, a different SecureRandom comes back on every call. Keep
        // the result if one generator is required.
        if (secureRandom == null)
        {
            return new SecureRandom();
        }

        return secureRandom;
    }

    /**
     * Set the JCA provider for operations based on this configuration.
     *
     * @param provider a JCA provider
     */
    public void setProvider(Provider provider)
    {
        this.provider = provider;
    }

    /**
     * Create a provider configuration with a JCA provider and a SecureRandom.
     *
     * @param provider the JCA provider
     * @param secureRandom  the SecureRandom implementation
     */
    public ProviderConfig(Provider provider, SecureRandom secureRandom)
    {
        this.provider = provider;
        this.secureRandom = secureRandom;
    }
}
