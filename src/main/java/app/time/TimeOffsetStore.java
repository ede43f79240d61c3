/*
 * Keeps the latest offset between a reference time and the local clock in an RxJava
 * BehaviorSubject. The subject starts at zero and replays the current value to each new
 * subscriber.
 */
package app.time;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.subjects.BehaviorSubject;

import java.time.Duration;
import java.time.ZonedDateTime;

public final class TimeOffsetStore implements TimeOffsetProvider {
  private final BehaviorSubject<Duration> offset;
  private final BehaviorSubject<Duration> offsetSubject;
  private final TimeProvider timeProvider;

  public TimeOffsetStore(TimeProvider timeProvider) {
    Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
    this.timeProvider = timeProvider;
    BehaviorSubject<Duration> subject = BehaviorSubject.createDefault(Duration.ZERO);
    Intrinsics.checkNotNullExpressionValue(subject, "createDefault(...)");
    this.offsetSubject = subject;
    this.offset = subject;
  }

  public void updateOffset(ZonedDateTime referenceTime) {
    Intrinsics.checkNotNullParameter(referenceTime, "referenceTime");
    // The offset is the reference minus the local now. If the reference reads 10:00:05 while the
    // clock reads 10:00:00, the emitted offset is +5 seconds.
    this.offsetSubject.onNext(Duration.between(this.timeProvider.getNow(), referenceTime.toInstant()));
  }

  public BehaviorSubject<Duration> getOffset() {
    return this.offset;
  }
}
