/*
 * Checks whether an intent's data URI is a payment-recovery link for a given host.
 */
package payments.recovery;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RecoveryLinkMatcher {

  public static @Nullable Uri findRecoveryUri(final @NonNull Intent intent, final @NonNull String host) {
    return matchRecoveryUri(intent, host);
  }

  private static @Nullable Uri matchRecoveryUri(final @NonNull Intent intent, final @NonNull String host) {
    final Uri data = intent.getData();
    // Matches only when the scheme is https, the authority equals host exactly and the path is
    // exactly /payment_recovery. A query string is ignored, but an added port, a trailing slash or
    // the http scheme all fail.
    return data == null || !"https".equals(data.getScheme()) || !host.equals(data.getAuthority ())
          || !RECOVERY_PATH.equals(data.getPath())
          ? null
          : data;
  }

  private static final @NonNull String RECOVERY_PATH = "/payment_recovery";
}
