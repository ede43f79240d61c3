/*
 * Entry point for reporting startup; the composite forwards each report to every startup listener.
 */
package auth.session;

public interface StartupNotifier {
    void notifyStartup();

}
