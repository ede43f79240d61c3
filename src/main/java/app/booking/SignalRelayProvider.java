/*
 * Dagger factory for SignalRelay whose own instance is a lazily created holder singleton; each get
 * or newInstance call still builds a new relay with its own subject.
 */
package app.booking;

public final class SignalRelayProvider implements dagger.internal.Factory<SignalRelay> {
  public static SignalRelayProvider getInstance() {
    return SignalRelayProvider.InstanceHolder.getInstance();
  }

  public static SignalRelay newInstance() {
    return new SignalRelay();
  }

  @Override
  public SignalRelay get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final SignalRelayProvider instance = new SignalRelayProvider();

    static SignalRelayProvider getInstance() {
      return InstanceHolder.instance;
    }
  }
}
