/*
 * Immutable value holding three analytics events for a point of interest: one for a cluster item,
 * one for a marker item and one for an info window. Each event may be null. equals, hashCode and
 * toString cover all three in field order, the same order the componentN accessors expose for
 * destructuring.
 */
package app.booking;

import app.analytics.events.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

public final class PointOfInterestAnalyticsEvents {
  private final AnalyticsEvent clusterItemEvent;
  private final AnalyticsEvent markerItemEvent;
  private final AnalyticsEvent infoWindowEvent;

  public final AnalyticsEvent getClusterItemEvent() {
    return this.clusterItemEvent;
  }

  public final AnalyticsEvent getMarkerItemEvent() {
    return this.markerItemEvent;
  }

  public final AnalyticsEvent getInfoWindowEvent() {
    return this.infoWindowEvent;
  }

  // The destructuring forms the map controller (app/map/StationMapController) reads, in field order.
  public final AnalyticsEvent component1() {
    return this.clusterItemEvent;
  }

  public final AnalyticsEvent component2() {
    return this.markerItemEvent;
  }

  public final AnalyticsEvent component3() {
    return this.infoWindowEvent;
  }

  /**
   * No null checks are made here, so any of the three events may be absent.
   */
  public PointOfInterestAnalyticsEvents(AnalyticsEvent clusterItemEvent,
      AnalyticsEvent markerItemEvent, AnalyticsEvent infoWindowEvent) {
    super();
    this.clusterItemEvent = clusterItemEvent;
    this.markerItemEvent = markerItemEvent;
    this.infoWindowEvent = infoWindowEvent;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof PointOfInterestAnalyticsEvents)) {
      return false;
    } else {
      PointOfInterestAnalyticsEvents events = (PointOfInterestAnalyticsEvents)other;
      // Each slot is compared with null-tolerant equality, so two nulls in the same slot match.
      if (!Intrinsics.areEqual(this.clusterItemEvent, events.clusterItemEvent)) {
        return false;
      } else if (!Intrinsics.areEqual(this.markerItemEvent, events.markerItemEvent)) {
        return false;
      } else if (!Intrinsics.areEqual(this.infoWindowEvent, events.infoWindowEvent)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public int hashCode() {
    // Combines the hashes as ((h1*31)+h2)*31+h3, using 0 for a null. Hashes 1, 2 and 3 give
    // (31+2)*31+3 = 1026, and three nulls give 0.
    int hash = this.clusterItemEvent == null ? 0 : this.clusterItemEvent.hashCode();
    int result = hash * 31;
    hash = this.markerItemEvent == null ? 0 : this.markerItemEvent.hashCode();
    result = (result + hash) * 31;
    hash = this.infoWindowEvent == null ? 0 : this.infoWindowEvent.hashCode();
    return result + hash;
  }

  @Override
  public String toString() {
    return "PointOfInterestAnalyticsEvents(clusterItemEvent=" + this.clusterItemEvent + ", markerItemEvent=" + this.markerItemEvent + ", infoWindowEvent=" + this.infoWindowEvent + ")";
  }
}
