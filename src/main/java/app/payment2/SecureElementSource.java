/*
 * Declares a suspending fetch whose Result carries a String or a ConnectivityState.
 */
package app.payment2;

public interface SecureElementSource {
    public abstract java.lang.Object fetchSecureElement(kotlin.coroutines.Continuation<? super app.util.result.Result<java.lang.String, ? extends connectivity.ConnectivityState>> completion);
}
