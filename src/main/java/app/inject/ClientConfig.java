/*
 * Keeps the base URL and the client credentials and version strings given at construction.
 * getBaseUrl feeds Retrofit's base URL, and buildClientInfo packages the other three strings with
 * a fresh request id into a ClientHeader.
 */
package app.inject;

import app.api.ClientHeader;

import java.util.UUID;

public final class ClientConfig {
    private final java.lang.String baseUrl;
    private final java.lang.String clientIdentifier;
    private final java.lang.String clientSecret;
    private final java.lang.String clientVersion;
    
    public ClientConfig(@org.jetbrains.annotations.NotNull()
    java.lang.String baseUrl, @org.jetbrains.annotations.NotNull()
    java.lang.String clientIdentifier, @org.jetbrains.annotations.NotNull()
    java.lang.String clientSecret, @org.jetbrains.annotations.NotNull()
    java.lang.String clientVersion) {
        super();
        this.baseUrl = baseUrl;
        this.clientIdentifier = clientIdentifier;
        this.clientSecret = clientSecret;
        this.clientVersion = clientVersion;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getBaseUrl() {
        return baseUrl;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ClientHeader buildClientInfo() {
        java.lang.String clientIdentifier = this.clientIdentifier;
        java.lang.String clientSecret = this.clientSecret;
        java.lang.String clientVersion = this.clientVersion;
        // A new random UUID on every call, so two calls never share a request id.
        java.lang.String requestId = UUID.randomUUID().toString();
        // The constructor takes version before secret, the reverse of the field order; the leading
        // "1" is passed through unchanged.
        return new ClientHeader("1", clientIdentifier, clientVersion, clientSecret, requestId);
    }
}
