/*
 * Callback run when startup is reported through the composite notifier.
 */
package auth.session;

public interface StartupListener {
    void onStartup();

}
