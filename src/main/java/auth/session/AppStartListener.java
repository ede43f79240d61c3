package auth.session;

/**
 * Told once when the app starts (unlike StartupListener, which is told on each login).
 */
public interface AppStartListener {
    void onAppStart();
}
