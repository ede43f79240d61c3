/*
 * Keeps one process-wide AppContainer in a static field of InstanceHolder and exposes it through
 * get() and the shared companion. The container in turn supplies a SuspendCondition through
 * getNavigator. setInstance must run before the first get(), otherwise getInstance throws an
 * uninitialized-property exception.
 */
package marketing.primer;

import app.checks.SuspendCondition;

import kotlin.jvm.internal.Intrinsics;

public interface AppContainer {
    /** The instance the application set, for Kotlin callers. */
    static AppContainer get() {
        return instanceHolder.getInstance();
    }

  static final class InstanceHolder {
    public static AppContainer instance;

    static final InstanceHolder companion = new InstanceHolder();

    public final AppContainer getInstance() {
      AppContainer appContainer = instance;
      if (appContainer != null)
        return appContainer; 
      // Throws, as the instance has not been set yet
      Intrinsics.throwUninitializedPropertyAccessException("instance");
      // Never reached, because the call above always throws.
      return null;
    }

    public final void setInstance(AppContainer appContainer) {
      instance = appContainer;
    }

    private InstanceHolder() {}
  }

  InstanceHolder instanceHolder = InstanceHolder.companion;

  SuspendCondition getNavigator();
}
