/*
 * Single shared TermsResult value for a connectivity failure; any two ConnectivityError objects
 * compare equal and share a fixed hash code.
 */
package app.result2;

public final class ConnectivityError implements TermsSource.TermsResult {
    public static final ConnectivityError INSTANCE = new ConnectivityError();
    private ConnectivityError() {}
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConnectivityError)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        return -797341530;
    }
    @Override
    public String toString() {
        return "ConnectivityError";
    }
}
