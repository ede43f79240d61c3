/*
 * Supplies the full Authorization header value for outgoing requests.
 */
package userauth;

public interface AuthHeaderProvider {
    String getAuthorizationHeader();
}
