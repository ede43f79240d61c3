package app.crypto2;

import java.security.Provider;
import java.security.SecureRandom;

/**
 * Providers split by use. Each null specific provider falls back to the base provider at read
 * time, so a later setProvider also changes every fallback.
 */
public final class JcaProviderConfig
        extends ProviderConfig
{
    private Provider encryptionProvider;
    private Provider signatureProvider;
    private Provider digestProvider;

    /**
     * Default constructor.
     */
    public JcaProviderConfig()
    {
        // With everything null, every provider getter returns null and getSecureRandom makes a new
        // instance on each call.
        this(null, null, null, null, null);
    }

    /**
     * Return the encryption provider.
     *
     * @return the encryption provider, or the base provider if none was set.
     */
    public Provider getEncryptionProvider()
    {
        // Still null when both this and the base provider are unset. The same holds for the
        // signature and digest getters.
        return (encryptionProvider == null) ? getProvider() : encryptionProvider;
    }

    /**
     * Return the signature provider.
     *
     * @return the signature provider, or the base provider if none was set.
     */
    public Provider getSignatureProvider()
    {
        return (signatureProvider == null) ? getProvider() : signatureProvider;
    }

    /**
     * Return the digest provider.
     *
     * @return the digest provider, or the base provider if none was set.
     */
    public Provider getDigestProvider()
    {
        return (digestProvider == null) ? getProvider() : digestProvider;
    }

    /**
     * Create a configuration with a base provider and separate providers that fall back to it.
     *
     * @param baseProvider default JCA provider and fallback provider.
     * @param encryptionProvider the encryption provider.
     * @param signatureProvider the signature provider.
     * @param digestProvider the digest provider.
     * @param secureRandom the SecureRandom implementation.
     */
    public JcaProviderConfig(Provider baseProvider, Provider encryptionProvider, Provider signatureProvider, Provider digestProvider, SecureRandom secureRandom)
    {
        super(baseProvider, secureRandom);

        this.encryptionProvider = encryptionProvider;
        this.signatureProvider = signatureProvider;
        this.digestProvider = digestProvider;
    }
}
