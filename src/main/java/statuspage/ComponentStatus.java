/*
 * Moshi enum of component states: five constants map to snake_case JSON strings through @Json, and
 * UNSUPPORTED, which has no @Json name, is the name given in the class-level @EnumJsonName.
 */
package statuspage;

import json.EnumJsonName;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@JsonClass(generateAdapter = false)
@EnumJsonName(name = "UNSUPPORTED")
public enum ComponentStatus {
  @Json(name = "operational")
  OPERATIONAL,
  @Json(name = "degraded_performance")
  DEGRADED_PERFORMANCE,
  @Json(name = "partial_outage")
  PARTIAL_OUTAGE,
  @Json(name = "major_outage")
  MAJOR_OUTAGE,
  @Json(name = "under_maintenance")
  UNDER_MAINTENANCE,
  UNSUPPORTED;

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
