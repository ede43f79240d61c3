package app.auth2;

import kotlin.jvm.internal.Intrinsics;

public interface AuthStore {
    /** The instance the application set, for Kotlin callers. */
    static AuthStore get() {
        return HOLDER.getInstance();
    }

  Holder HOLDER = Holder.INSTANCE;

  AuthState getAuthState();

  /**
   * setInstance must run before the first getInstance. While instance is null, getInstance takes
   * the Intrinsics.throwUninitializedPropertyAccessException branch.
   */
  public static final class Holder {
    static final Holder INSTANCE = new Holder();

    public static AuthStore instance;

    private Holder() {}

    public final AuthStore getInstance() {
      AuthStore authStore = instance;
      if (authStore != null) {
        return authStore;
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("instance");
        return null;
      }
    }

    public final void setInstance(AuthStore authStore) {
      Intrinsics.checkNotNullParameter(authStore, "<set-?>");
      instance = authStore;
    }
  }
}
