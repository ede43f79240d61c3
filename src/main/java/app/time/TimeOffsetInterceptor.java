/*
 * OkHttp interceptor that passes each request on unchanged and uses the response's Date header to
 * update the clock offset.
 */
package app.time;

import kotlin.jvm.internal.Intrinsics;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class TimeOffsetInterceptor implements Interceptor {
  private final TimeOffsetProvider offsetProvider;

  public TimeOffsetInterceptor(TimeOffsetProvider timeOffsetProvider) {
    Intrinsics.checkNotNullParameter(timeOffsetProvider, "timeOffsetProvider");
    this.offsetProvider = timeOffsetProvider;
  }

  public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
    Intrinsics.checkNotNullParameter(chain, "chain");
    // The offset is updated only after the response arrives, so it is based on the server's time
    // at response.
    Response response = chain.proceed(chain.request());
    String dateHeader = response.header("Date");
    // A response without a Date header leaves the offset untouched.
    if (dateHeader != null) {
      ZonedDateTime time;
      try {
        // RFC 1123 is the standard HTTP date layout.
        time = ZonedDateTime.parse(dateHeader, DateTimeFormatter.RFC_1123_DATE_TIME);
      } catch (DateTimeParseException e) {
        return response;
      }
      TimeOffsetProvider timeOffsetProvider = this.offsetProvider;
      Intrinsics.checkNotNull(time);
      timeOffsetProvider.updateOffset(time);
    }
    return response;
  }
}
