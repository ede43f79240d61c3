/*
 * Builds a time limit from a start instant and an end instant.
 */
package ride.creation;

import java.time.Instant;

public interface TimeRangeFactory {
   TimeLimit timeRange(Instant start, Instant end);
}
