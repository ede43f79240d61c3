/*
 * Holds five identifying strings as an immutable value: API version, client identifier, client
 * version, secret and debug identifier. Its equality, hash and text form each cover all five
 * fields.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class ClientHeader {
    private final String apiVersion;
    private final String clientIdentifier;
    private final String clientVersion;
    private final String clientSecret;
    private final String debugIdentifier;

    /**
     * All five arguments pass through Intrinsics.checkNotNullParameter before they are assigned, so the fields are fixed from
     * construction on.
     */
    public ClientHeader(String apiVersion, String clientIdentifier, String clientVersion, String clientSecret, String debugIdentifier) {
        Intrinsics.checkNotNullParameter(apiVersion, "apiVersion");
        Intrinsics.checkNotNullParameter(clientIdentifier, "clientIdentifier");
        Intrinsics.checkNotNullParameter(clientVersion, "clientVersion");
        Intrinsics.checkNotNullParameter(clientSecret, "clientSecret");
        Intrinsics.checkNotNullParameter(debugIdentifier, "debugIdentifier");
        this.apiVersion = apiVersion;
        this.clientIdentifier = clientIdentifier;
        this.clientVersion = clientVersion;
        this.clientSecret = clientSecret;
        this.debugIdentifier = debugIdentifier;
    }

    public final String getApiVersion() { return this.apiVersion; }

    public final String getClientIdentifier() { return this.clientIdentifier; }

    public final String getClientSecret() { return this.clientSecret; }

    public final String getClientVersion() { return this.clientVersion; }

    public final String getDebugIdentifier() { return this.debugIdentifier; }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientHeader)) {
            return false;
        }
        ClientHeader header = (ClientHeader) other;
        // Compares field by field in declaration order and stops at the first mismatch, so two
        // headers are equal only when all five strings match.
        if (!Intrinsics.areEqual(this.apiVersion, header.apiVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientIdentifier, header.clientIdentifier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientVersion, header.clientVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientSecret, header.clientSecret)) {
            return false;
        }
        return Intrinsics.areEqual(this.debugIdentifier, header.debugIdentifier);
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the five fields in declaration order, consistent with equals.
        // It needs no null checks because the constructor rejects null for every field.
        return (((((((this.apiVersion.hashCode() * 31) + this.clientIdentifier.hashCode()) * 31) + this.clientVersion.hashCode()) * 31) + this.clientSecret.hashCode()) * 31) + this.debugIdentifier.hashCode();
    }

    @Override
    public String toString() {
        return "NetClientHeader(apiVersion=" + this.apiVersion + ", clientIdentifier=" + this.clientIdentifier + ", clientVersion=" + this.clientVersion + ", clientSecret=" + this.clientSecret + ", debugIdentifier=" + this.debugIdentifier + ")";
    }
}
