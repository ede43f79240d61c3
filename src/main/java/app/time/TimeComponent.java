package app.time;

import fz.Intrinsics;

public interface TimeComponent {
  public static final Companion COMPANION = Companion.INSTANCE;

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
      Intrinsics.u("instance");
      return null;
    }

    public final void setInstance(TimeComponent timeComponent) {
      Intrinsics.g(timeComponent, "<set-?>");
      instance = timeComponent;
    }

    private Companion() {
    }
  }

  RangeFormatter getRangeFormatter();

  TimeFormatter getTimeFormatter();

  TimeProvider getTimeProvider();
}
