package app.time;

import kotlin.jvm.internal.Intrinsics;

public interface TimeComponent {
    /** The instance the application set, for Kotlin callers. */
    static TimeComponent get() {
        return COMPANION.getInstance();
    }

  public static final Companion COMPANION = Companion.INSTANCE;

  /** The same holder under the name the SelvaTec view model factories read. */
  Companion holder = Companion.INSTANCE;

  /** The same holder under the name the message center's view model factory reads. */
  Companion companion = Companion.INSTANCE;

  /**
   * setInstance must run before any getInstance call. An unset instance falls through to
   * Intrinsics.u instead of being returned.
   */
  final class Companion {
    static final Companion INSTANCE = new Companion();
    public static TimeComponent instance;

    public final TimeComponent getInstance() {
      TimeComponent timeComponent = instance;
      if (timeComponent != null) {
        return timeComponent;
      }
      Intrinsics.throwUninitializedPropertyAccessException("instance");
      return null;
    }

    public final void setInstance(TimeComponent timeComponent) {
      Intrinsics.checkNotNullParameter(timeComponent, "<set-?>");
      instance = timeComponent;
    }

    private Companion() {
    }
  }

  RangeFormatter getRangeFormatter();

  TimeFormatter getTimeFormatter();

  TimeProvider getTimeProvider();
}
