package app.di4;

import geometry.GeoPoint;

public final class DefaultLocation {
  // Map centre used for the initial viewport of a new ride
  private static final GeoPoint defaultCoordinates = new GeoPoint(50.117621, 8.67184);

  /**
   * Returns the one instance created at class load; all callers share it.
   */
  public static final GeoPoint getDefaultCoordinates() {
    return defaultCoordinates;
  }
}
